package app.ads.client;

import java.util.Map;

/** An object whose methods can be called by name. */
public interface MethodReceiver {
  /**
   * Gets the name and the argument map exactly as the callback was given them.
   */
  void callMethod(String methodName, Map args);
}
