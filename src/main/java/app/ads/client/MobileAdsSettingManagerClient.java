/*
 * Binder proxy for a remote object, built with the setting manager creator interface descriptor.
 */
package app.ads.client;

import android.os.IBinder;

public final class MobileAdsSettingManagerClient extends BinderProxyBase implements MobileAdsSettingManagerCreator {

  public MobileAdsSettingManagerClient(IBinder delegate) {
    super(delegate, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
  }
}
