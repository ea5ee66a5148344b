/*
 * Rebuilds a zzl from a Parcel by reading tagged string fields up to the end position from
 * beginHeader, then passes the seven strings to zzl in id order from 2 to 8.
 */
package app.arrays;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzl;

import parcel.ParcelReader;

public final class StringFieldsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.beginHeader(parcel);
    String field2 = null;
    String field3 = null;
    String field4 = null;
    String field5 = null;
    String field6 = null;
    String field7 = null;
    String field8 = null;

    // For example, a header of 0x00100005 casts to char 5 and fills field5. Id 1, or any id above
    // 8, goes to skipUnknown. Strings that are never read stay null, and a repeated id keeps its
    // last value.
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The low 16 bits of the header hold the field id.
      switch ((char)header) {
        case 2:
          field2 = ParcelReader.readString(parcel, header);
          break;
        case 3:
          field3 = ParcelReader.readString(parcel, header);
          break;
        case 4:
          field4 = ParcelReader.readString(parcel, header);
          break;
        case 5:
          field5 = ParcelReader.readString(parcel, header);
          break;
        case 6:
          field6 = ParcelReader.readString(parcel, header);
          break;
        case 7:
          field7 = ParcelReader.readString(parcel, header);
          break;
        case 8:
          field8 = ParcelReader.readString(parcel, header);
          break;
        default:
          ParcelReader.skipUnknown(parcel, header);
      }
    }

    // finishHeader receives the same end position that beginHeader returned, once the loop has
    // reached it.
    ParcelReader.finishHeader(parcel, end);
    return new zzl(field2, field3, field4, field5, field6, field7, field8);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzl[size];
  }
}
