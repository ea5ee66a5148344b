/*
 * Rebuilds a zzp object from a Parcel by reading fields until the end position from
 * ParcelReader.readHeader. Ids 2 and 3 are strings, id 4 is an int, and other ids are skipped.
 */
package app.arrays;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.gms.internal.mlkit_vision_barcode.zzp;

public final class TripleParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Absent fields keep these defaults: zero for the int and null for each string.
        int number = 0;
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            char fieldId = (char) readHeader;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        ParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        number = ParcelReader.readInt(parcel, readHeader);
                    }
                } else {
                    second = ParcelReader.readString(parcel, readHeader);
                }
            } else {
                first = ParcelReader.readString(parcel, readHeader);
            }
        }
        ParcelReader.finishHeader(parcel, validateObjectHeader);
        // The int from id 4 goes between the two strings, so argument order differs from id order.
        return new zzp(first, number, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzp[size];
    }
}
