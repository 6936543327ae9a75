/*
 * Holds one lazily created, process-wide RequestSettings object, built with two -1 values, a null,
 * an empty test-device list and another null.
 */
package app.ads.client;

import java.util.ArrayList;

import javax.annotation.concurrent.GuardedBy;

public final class AdSettingsManager {
  @GuardedBy("lock")
  public static AdSettingsManager instance;

  public static final Object lock = new Object();

  public app.ads.RequestSettings settings;

  public AdSettingsManager() {
    ArrayList<String> lstTestDevices = new ArrayList<>();

    settings =
        new app.ads.RequestSettings(
            -1,
            -1,
            null,
            lstTestDevices,
            null);
  }

  /** Returns the ad settings manager for the current process. */
  public static AdSettingsManager getInstance() {
    // Locking makes the null check and creation atomic, so concurrent callers share one instance.
    synchronized (lock) {
      if (instance == null) {
        instance = new AdSettingsManager();
      }

      return instance;
    }
  }

}
