package app.ads.client;

import java.util.concurrent.ExecutorService;

/** What the SDK hands the collectors: its event logger and the service that gathers signals. */
public final class SignalEnvironment {
  public final SignalEventLogger eventLogger;
  /**
   * Either field may be null, as in the fallback environment the view collector builds.
   */
  public final ExecutorService service;

  public SignalEnvironment(SignalEventLogger eventLogger, ExecutorService service) {
    this.eventLogger = eventLogger;
    this.service = service;
  }
}
