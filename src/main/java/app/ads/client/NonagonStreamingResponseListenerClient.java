/*
 * Binder proxy that forwards streaming response callbacks to a remote listener, writing each
 * argument into a parcel and sending it with a per-method transaction code.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.internal.ads.AdResponseParcel;

public final class NonagonStreamingResponseListenerClient extends BinderProxyBase implements NonagonStreamingResponseListener {

  public NonagonStreamingResponseListenerClient(IBinder delegate) {
    super(delegate, "com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
  }

  @Override
  public final void onResponse(AdResponseParcel response) {
    Parcel data = obtainData();
    ParcelUtils.writeParcelable(data, response);
    // Code 2 is the response call and 1 the stream-ready call; both must match the remote side's
    // codes.
    transact(2, data);
  }

  @Override
  public final void onStreamReady(ParcelFileDescriptor fileDescriptor) {
    Parcel data = obtainData();
    ParcelUtils.writeParcelable(data, fileDescriptor);
    transact(1, data);
  }
}
