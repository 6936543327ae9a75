package app.ads.client;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The ads client's flags, by name, each starting at its default. */
public final class AdClientSettings {
  public static final AdClientSettings instance = new AdClientSettings();

  /**
   * A concurrent map, so flags can be read and set from any thread.
   */
  public final Map<String, Boolean> flags = new ConcurrentHashMap<>();

  /**
   * Only checkNotUiThread starts on; tests restore these defaults by copying a fresh instance's
   * map.
   */
  public AdClientSettings() {
    flags.put(AdFlags.backgroundSignals, false);
    flags.put(AdFlags.resetOnSimulatedTouch, false);
    flags.put(AdFlags.checkNotUiThread, true);
    flags.put(AdFlags.signalLogging, false);
  }
}
