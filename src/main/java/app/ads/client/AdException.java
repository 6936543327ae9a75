package app.ads.client;

/** An exception that carries an error code. */
public final class AdException extends Exception {
  /** Error code. */
  public final int errorCode;

  /** Constructs {@link AdException} with specified detail message. */
  public AdException(int errorCode, String message) {
    // The code is stored apart from the message so callers can branch on it.
    super(message);
    this.errorCode = errorCode;
  }

  /** Constructs {@link AdException} with specified cause of the exception. */
  public AdException(int errorCode, Throwable cause) {
    super(cause);
    this.errorCode = errorCode;
  }

}
