package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** The remote side of a service interface: sends one-way calls to the remote binder. */
public abstract class BinderProxyBase implements IInterface {
  public final IBinder remote;
  public final String descriptor;

  protected BinderProxyBase(IBinder remote, String descriptor) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }

  /** Returns a parcel that starts with the interface token. */
  protected Parcel obtainData() {
    Parcel data = Parcel.obtain();
    // The token goes first so the receiving side can check the descriptor before it reads any
    // argument.
    data.writeInterfaceToken(descriptor);
    return data;
  }

  /** Sends the parcel under the code, then recycles it. */
  protected void transact(int code, Parcel data) {
    try {
      // One-way: no reply parcel, and the call returns without waiting for the remote side.
      remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
    } catch (RemoteException e) {
      throw new RuntimeException(e);
    } finally {
      // The parcel is recycled even when sending fails; callers must not touch it afterwards.
      data.recycle();
    }
  }
}
