/*
 * Tells whether the caller runs on the main looper's thread.
 */
package app.ads.client;

import android.os.Looper;

public final class ThreadChecks {
  public static boolean isMainThread() {
    return Looper.getMainLooper().getThread() == Thread.currentThread();
  }
}
