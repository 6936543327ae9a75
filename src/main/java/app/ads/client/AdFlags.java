/*
 * Names the keys under which AdClientSettings keeps its boolean flags; code reads or changes a
 * flag through these constants.
 */
package app.ads.client;

/** Names of the flags in {@link AdClientSettings}. */
public final class AdFlags {
  public static final String backgroundSignals = "background_signals";
  public static final String resetOnSimulatedTouch = "reset_on_simulated_touch";
  public static final String checkNotUiThread = "check_not_ui_thread";
  public static final String signalLogging = "signal_logging";
}
