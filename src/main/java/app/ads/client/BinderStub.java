package app.ads.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** The local side of a service interface: a Binder that is its own interface. */
public abstract class BinderStub extends Binder implements IInterface {
  protected BinderStub(String descriptor) {
    // With this, a lookup of this descriptor finds this object itself rather than a proxy.
    attachInterface(this, descriptor);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }
}
