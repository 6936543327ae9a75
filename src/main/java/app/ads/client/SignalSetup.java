package app.ads.client;

public final class SignalSetup {
  /** Initializes the signal encoding, on the environment's service when there is one. */
  public static void prepare(SignalEnvironment environment) {
    if (environment != null && environment.service != null) {
      // The task runs later on the service; a keyed encode before it runs throws
      // IllegalStateException.
      environment.service.execute(
          new Runnable() {
            @Override
            public void run() {
              SignalEncoding.initialize();
            }
          });
    } else {
      SignalEncoding.initialize();
    }
  }
}
