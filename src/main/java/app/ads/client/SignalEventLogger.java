package app.ads.client;

/** Logs signal collection events; handed in by the SDK. */
public interface SignalEventLogger {
  /**
   * Tests see event types 1000 and then 1004, with launch point "te".
   */
  void log(int eventType, int errorCode, long durationMs, String launchPoint, Exception exception);
}
