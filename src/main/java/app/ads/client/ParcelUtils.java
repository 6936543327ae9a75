package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
  /** Writes a presence flag, 1 followed by the parcelable, or 0 alone for null. */
  public static void writeParcelable(Parcel parcel, Parcelable value) {
    // A reader must read the leading int first, and the body only when it is 1.
    if (value == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      value.writeToParcel(parcel, 0);
    }
  }
}
