/*
 * Describes one stored flag by its source, key and two defaults; each subclass supplies the reads
 * from preferences, a bundle or JSON and the write to an editor. The test's long flag returns its
 * default when the key is missing or the JSON value is not a number.
 */
package app.ads.client;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/** A flag stored under a key, read from preferences, a bundle or JSON, with a default. */
public abstract class PreferenceFlag {
  public final int source;
  public final String key;
  public final Object defaultValue;
  public final Object defaultForTesting;

  public PreferenceFlag(int source, String key, Object defaultValue, Object defaultForTesting) {
    this.source = source;
    this.key = key;
    this.defaultValue = defaultValue;
    this.defaultForTesting = defaultForTesting;
  }

  public abstract Object readFromPreferences(SharedPreferences preferences);

  public abstract Object readFromBundle(Bundle bundle);

  public abstract void writeToEditor(SharedPreferences.Editor editor, Object value);

  public abstract Object readFromJson(JSONObject json);
}
