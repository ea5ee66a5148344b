/*
 * Rebuilds a zzoe object from a Parcel laid out as tagged fields. createFromParcel first reads a
 * header that gives the end position. It then loops over fields until it reaches that position:
 * each field starts with an int whose low 16 bits pick one of seven slots, and the matching
 * ParcelReader call reads the value. Unknown field numbers are passed to skipField rather than
 * failing. After the loop, checkEnd is called and the seven values go to the zzoe constructor.
 */
package app.arrays;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzob;
import com.google.android.gms.internal.mlkit_vision_barcode.zzoe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzog;
import com.google.android.gms.internal.mlkit_vision_barcode.zzoi;
import com.google.android.gms.internal.mlkit_vision_barcode.zzoj;

import parceling.ParcelReader;

public final class BarcodeDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The array's runtime type is zzoe[] rather than Object[], so a caller can cast the result
        // to zzoe[].
        return new zzoe[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        zzoi field1 = null;
        String field2 = null;
        String field3 = null;
        zzoj[] field4 = null;
        zzog[] field5 = null;
        String[] field6 = null;
        zzob[] field7 = null;
        // The loop stops at the end position from the header, so any parcel data after this object
        // is left unread.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast to char keeps only the low 16 bits of the header int, which select the
            // field; the full int is still passed to each reader.
            switch ((char) readInt) {
                case 1:
                    field1 = ParcelReader.readParcelable(parcel, readInt, zzoi.CREATOR);
                    break;
                case 2:
                    field2 = ParcelReader.readString(parcel, readInt);
                    break;
                case 3:
                    field3 = ParcelReader.readString(parcel, readInt);
                    break;
                case 4:
                    field4 = ParcelReader.readTypedArray(parcel, readInt, zzoj.CREATOR);
                    break;
                case 5:
                    field5 = ParcelReader.readTypedArray(parcel, readInt, zzog.CREATOR);
                    break;
                case 6:
                    field6 = ParcelReader.readStringArray(parcel, readInt);
                    break;
                case 7:
                    field7 = ParcelReader.readTypedArray(parcel, readInt, zzob.CREATOR);
                    break;
                default:
                    // Unrecognised field numbers are skipped, so a parcel with extra fields still
                    // decodes.
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // Fields that are absent from the parcel reach the constructor as null, and a field that
        // appears twice keeps its last value.
        return new zzoe(field1, field2, field3, field4, field5, field6, field7);
    }
}
