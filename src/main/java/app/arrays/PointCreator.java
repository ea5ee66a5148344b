/*
 * Rebuilds a zzk from a Parcel, reading field 2 into the first double and field 3 into the second,
 * and skips every other id.
 */
package app.arrays;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzk;

import parcel.ParcelReader;

public final class PointCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.beginHeader(parcel);
    double first = 0.0D;
    double second = 0.0D;

    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The low 16 bits of the header hold the field id.
      char fieldId = (char)header;
      // Id 1 is not handled, so it goes to skipUnknown. Either double that is never read stays
      // 0.0, and a repeated id keeps its last value.
      if (fieldId != 2) {
        if (fieldId != 3) {
          ParcelReader.skipUnknown(parcel, header);
        } else {
          second = ParcelReader.readDouble(parcel, header);
        }
      } else {
        first = ParcelReader.readDouble(parcel, header);
      }
    }

    ParcelReader.finishHeader(parcel, end);
    return new zzk(first, second);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzk[size];
  }
}
