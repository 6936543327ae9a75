package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;

public final class InAppPurchaseManagerStub extends BinderStub implements InAppPurchaseManager {

  /** Returns the binder as an in-app purchase manager, wrapping it in a proxy when it is remote. */
  public static InAppPurchaseManager asInterface(IBinder remote) {
    // A null binder gives a null manager.
    if (remote == null) {
      return null;
    }
    // A binder in the same process returns its local implementation directly; any other binder is
    // reached through a proxy.
    IInterface binder = remote.queryLocalInterface("com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseManager");
    if (binder instanceof InAppPurchaseManager) {
      return (InAppPurchaseManager) binder;
    } else {
      return new InAppPurchaseManagerProxy(remote);
    }
  }

  protected InAppPurchaseManagerStub() {
    super("com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseManager");
  }

}
