package app.ads.client;

/** Receives the outcome of an asynchronous call. */
public interface ResultCallback {
  /**
   * The result is untyped; a callback that casts it throws ClassCastException on the wrong type.
   */
  void onSuccess(Object result);

  void onFailure(Throwable err);
}
