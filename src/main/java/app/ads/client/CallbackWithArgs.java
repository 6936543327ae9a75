/*
 * Result callback that, on success, calls the named method with the stored arguments on the
 * result, which must be a MethodReceiver; failures are ignored.
 */
package app.ads.client;

import java.util.Map;

public final class CallbackWithArgs implements ResultCallback {
  public final String methodName;
  public final Map args;

  public CallbackWithArgs(String methodName, Map args) {
    this.methodName = methodName;
    this.args = args;
  }

  @Override
  public final void onFailure(Throwable err) {
  }

  @Override
  public final void onSuccess(Object result) {
    ((MethodReceiver) result).callMethod(methodName, args);
  }
}
