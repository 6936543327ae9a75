/*
 * Declares the two callbacks of a streamed ad response: the response parcel, or a file descriptor
 * once the stream is ready.
 */
package app.ads.client;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.internal.ads.AdResponseParcel;

/** Receives a streamed ad response. */
public interface NonagonStreamingResponseListener extends AdServiceInterface {
  void onResponse(AdResponseParcel response);

  void onStreamReady(ParcelFileDescriptor fileDescriptor);
}
