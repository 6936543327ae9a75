/*
 * Stand-in for the ads service's response parcel: an ad response body the service sends back.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class AdResponseParcel implements Parcelable {
  public final String body;

  public AdResponseParcel(String body) {
    this.body = body;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(body);
  }
}
