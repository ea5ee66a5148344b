/*
 * Rebuilds a zzn object from a Parcel by reading fields until the end position from
 * ParcelReader.readHeader. Id 2 fills the first string, id 3 the second, and other ids are
 * skipped.
 */
package app.arrays;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.gms.internal.mlkit_vision_barcode.zzn;

public final class StringPairParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The field id is the header's low 16 bits. Absent fields stay null, and a repeated id
            // keeps its last value.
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
        return new zzn(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzn[size];
    }
}
