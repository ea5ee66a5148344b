/*
 * Rebuilds a zzob from a Parcel by reading tagged fields up to the end position that beginHeader
 * returns. Field 1 becomes the int and field 2 the string array.
 */
package app.arrays;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzob;

import parcel.ParcelReader;

public final class IntAndStringsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.beginHeader(parcel);
    int number = 0;
    String[] strings = null;

    // Fields may come in any order. A repeated id overwrites the earlier value, unknown ids are
    // skipped, and absent fields stay 0 or null.
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The low 16 bits of the header hold the field id.
      char fieldId = (char)header;
      if (fieldId != 1) {
        if (fieldId != 2) {
          ParcelReader.skipUnknown(parcel, header);
        } else {
          strings = ParcelReader.readStringArray(parcel, header);
        }
      } else {
        number = ParcelReader.readInt(parcel, header);
      }
    }

    ParcelReader.finishHeader(parcel, end);
    return new zzob(number, strings);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzob[size];
  }
}
