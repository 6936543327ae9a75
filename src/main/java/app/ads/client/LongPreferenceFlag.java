package app.ads.client;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class LongPreferenceFlag extends PreferenceFlag {
  @Override
  public final Object readFromPreferences(SharedPreferences preferences) {
    // defaultValue must be a Long, or this cast throws.
    return preferences.getLong(key, ((Long) defaultValue).longValue());
  }

  @Override
  public final Object readFromBundle(Bundle bundle) {
    String flagKey = String.valueOf(key);
    // Bundle keys carry the flag prefix, while preferences and JSON use the bare key. The
    // containsKey check makes a missing entry return the default instead of getLong's 0.
    if (bundle.containsKey(flagKey.length() != 0 ? "com.google.android.gms.ads.flag.".concat(flagKey) : new String("com.google.android.gms.ads.flag."))) {
      String lookupKey = String.valueOf(key);
      return bundle.getLong(lookupKey.length() != 0 ? "com.google.android.gms.ads.flag.".concat(lookupKey) : new String("com.google.android.gms.ads.flag."));
    }
    return (Long) defaultValue;
  }

  @Override
  public final void writeToEditor(SharedPreferences.Editor editor, Object value) {
    editor.putLong(key, ((Long) value).longValue());
  }

  @Override
  public final Object readFromJson(JSONObject json) {
    // A missing or non-numeric JSON value falls back to the default.
    return Long.valueOf(json.optLong(key, ((Long) defaultValue).longValue()));
  }

  public LongPreferenceFlag(String key, Long defaultValue) {
    super(1, key, defaultValue, null);
  }
}
