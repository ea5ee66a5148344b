package app.arrays;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzj;
import app.parcel.ParcelReader;

public final class RecordParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        String field3 = null;
        String field4 = null;
        String field5 = null;
        int field2 = 0;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0002':
                    field2 = ParcelReader.readInt(parcel, header);
                    continue;

                case '\u0003':
                    field3 = ParcelReader.readString(parcel, header);
                    continue;

                case '\u0004':
                    field4 = ParcelReader.readString(parcel, header);
                    continue;

                case '\u0005':
                    field5 = ParcelReader.readString(parcel, header);
                    continue;

                default:
                    ParcelReader.skipField(parcel, header);
            }
        }

        ParcelReader.ensureAtEnd(parcel, end);
        return new zzj(field2, field3, field4, field5);
    }

    @Override
    public final Object[] newArray(int newArrayCapacity) {
        return new zzj[newArrayCapacity];
    }
}
