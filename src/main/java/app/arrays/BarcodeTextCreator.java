/*
 * Rebuilds a zzof object from a Parcel whose fields are all strings, using the same tagged layout
 * as the barcode data creator. A header gives the end position. Each field then begins with an int
 * whose low 16 bits name one of fourteen slots, and every known slot is read with readString.
 * Unknown numbers go to skipField, and slots that never appear stay null. The loop ends at the
 * header's end position, checkEnd is called, and the fourteen strings go to the constructor in
 * field-number order.
 */
package app.arrays;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzof;

import parceling.ParcelReader;

public final class BarcodeTextCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array whose runtime type is zzof[], so callers can cast it to that type.
        return new zzof[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String field1 = null;
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        String field8 = null;
        String field9 = null;
        String field10 = null;
        String field11 = null;
        String field12 = null;
        String field13 = null;
        String field14 = null;
        // The loop reads fields until it reaches the end position taken from the header, so data
        // beyond this object stays in the parcel.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header int as the field number, while
            // the whole int is handed to the reader.
            switch ((char) readInt) {
                case 1:
                    field1 = ParcelReader.readString(parcel, readInt);
                    break;
                case 2:
                    field2 = ParcelReader.readString(parcel, readInt);
                    break;
                case 3:
                    field3 = ParcelReader.readString(parcel, readInt);
                    break;
                case 4:
                    field4 = ParcelReader.readString(parcel, readInt);
                    break;
                case 5:
                    field5 = ParcelReader.readString(parcel, readInt);
                    break;
                case 6:
                    field6 = ParcelReader.readString(parcel, readInt);
                    break;
                case 7:
                    field7 = ParcelReader.readString(parcel, readInt);
                    break;
                // These char literals are simply field numbers written as escapes: '\b' is 8, '\t'
                // is 9, '\n' is 10, '\f' is 12 and '\r' is 13, while 11 and 14 are written as
                // plain numbers.
                case '\b':
                    field8 = ParcelReader.readString(parcel, readInt);
                    break;
                case '\t':
                    field9 = ParcelReader.readString(parcel, readInt);
                    break;
                case '\n':
                    field10 = ParcelReader.readString(parcel, readInt);
                    break;
                case 11:
                    field11 = ParcelReader.readString(parcel, readInt);
                    break;
                case '\f':
                    field12 = ParcelReader.readString(parcel, readInt);
                    break;
                case '\r':
                    field13 = ParcelReader.readString(parcel, readInt);
                    break;
                case 14:
                    field14 = ParcelReader.readString(parcel, readInt);
                    break;
                default:
                    // Field numbers outside 1 to 14 are skipped instead of causing an error.
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // The arguments follow field numbers 1 to 14; because every one is a String, swapping two
        // would still compile but store values in the wrong properties.
        return new zzof(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14);
    }
}
