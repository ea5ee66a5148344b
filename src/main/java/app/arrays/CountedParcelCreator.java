package app.arrays;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzad;
import app.parcel.ParcelReader;

public final class CountedParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        boolean boolValue = false;
        int intValue = 0;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId != '\u0002') {
                if (fieldId != '\u0003') {
                    ParcelReader.skipField(parcel,header);
                } else {
                    boolValue = ParcelReader.readBoolean(parcel,header);
                }
            } else {
                intValue = ParcelReader.readInt(parcel,header);
            }
        }

        ParcelReader.ensureAtEnd(parcel,end);
        return new zzad(intValue, boolValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzad[size];
    }
}
