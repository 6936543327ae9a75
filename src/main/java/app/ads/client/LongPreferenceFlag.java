/*
 * Long-valued flag that reads its value from shared preferences, a bundle or JSON under its key,
 * falling back to the default, and writes values to a preferences editor.
 */
package app.ads.client;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class LongPreferenceFlag extends PreferenceFlag {
  @Override
  public final Object readFromPreferences(SharedPreferences preferences) {
    return preferences.getLong(key, (Long) defaultValue);
  }

  @Override
  public final Object readFromBundle(Bundle bundle) {
    // Bundle keys carry the flag prefix, unlike preference and JSON keys; a missing key returns
    // the default.
    if (bundle.containsKey("com.google.android.gms.ads.flag." + key)) {
      return bundle.getLong("com.google.android.gms.ads.flag." + key);
    }
    return (Long) defaultValue;
  }

  @Override
  public final void writeToEditor(SharedPreferences.Editor editor, Object value) {
    editor.putLong(key, (Long) value);
  }

  @Override
  public final Object readFromJson(JSONObject json) {
    return json.optLong(key, (Long) defaultValue);
  }

  public LongPreferenceFlag(String key, Long defaultValue) {
    super(1, key, defaultValue, null);
  }
}
