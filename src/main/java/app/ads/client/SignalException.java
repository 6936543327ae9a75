package app.ads.client;

/** A signal that could not be computed. */
public final class SignalException extends Exception {
}
