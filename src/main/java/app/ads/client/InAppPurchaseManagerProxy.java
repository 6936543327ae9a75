package app.ads.client;

import android.os.IBinder;

/** Reaches an in-app purchase manager in another process. */
public final class InAppPurchaseManagerProxy extends BinderProxyBase implements InAppPurchaseManager {
  public InAppPurchaseManagerProxy(IBinder remote) {
    // This descriptor must match the receiving stub's exactly, or the interface token is rejected.
    super(remote, "com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseManager");
  }
}
