/*
 * Rebuilds a zzo object from a Parcel by reading fields until the end position from
 * ParcelReader.readHeader. Id 2 gives the first string, id 3 the second, and other ids are
 * skipped.
 */
package app.arrays;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.gms.internal.mlkit_vision_barcode.zzo;

public final class NamedPairParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // Only the low 16 bits of the header name the field. A missing field leaves its string
            // null, and a repeated one keeps the last value.
            char fieldId = (char) readHeader;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    ParcelReader.skipUnknownField(parcel, readHeader);
                } else {
                    second = ParcelReader.readString(parcel, readHeader);
                }
            } else {
                first = ParcelReader.readString(parcel, readHeader);
            }
        }
        ParcelReader.finishHeader(parcel, validateObjectHeader);
        return new zzo(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzo[size];
    }
}
