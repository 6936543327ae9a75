package app.ads.client;

import android.util.Base64;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** Encodes collected signals for the ad request. */
public final class SignalEncoding {
  /**
   * One MAC shared by all callers; encode is synchronized because init changes this instance.
   */
  private static Mac mac;

  /** Loads the MAC that signs keyed signals; later calls keep the first. */
  public static synchronized void initialize() {
    if (mac == null) {
      try {
        mac = Mac.getInstance("HmacSHA256");
      } catch (GeneralSecurityException e) {
        throw new IllegalStateException(e);
      }
    }
  }

  /**
   * Returns the serialized message, followed by its HMAC-SHA256 under the key when one is given,
   * as web-safe Base64. Throws when the key is empty or the encoding is not initialized.
   */
  public static synchronized String encode(ClickSignals message, String key)
      throws GeneralSecurityException {
    byte[] bytes = message.toByteArray();
    // A null key means no tag, so an uninitialized MAC only matters for keyed calls.
    if (key != null) {
      if (mac == null) {
        throw new IllegalStateException("Signal encoding is not initialized.");
      }
      // Re-initialized on every call with this call's key. SecretKeySpec rejects an empty key with
      // IllegalArgumentException.
      mac.init(new SecretKeySpec(ProtoMessage.utf8(key), "HmacSHA256"));
      byte[] tag = mac.doFinal(bytes);
      // The 32-byte tag follows the message: a 5-byte message becomes 37 bytes.
      byte[] signed = new byte[bytes.length + tag.length];
      System.arraycopy(bytes, 0, signed, 0, bytes.length);
      System.arraycopy(tag, 0, signed, bytes.length, tag.length);
      bytes = signed;
    }
    // URL-safe, unpadded and on one line, so the result fits in a URL parameter.
    return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
  }
}
