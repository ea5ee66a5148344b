package app.arrays;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzi;
import app.parcel.ParcelReader;

public final class StringsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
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
        String field15 = null;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
                case '\u0002':
                    field2 = ParcelReader.readString(parcel, header);
                    break;
                case '\u0003':
                    field3 = ParcelReader.readString(parcel, header);
                    break;
                case '\u0004':
                    field4 = ParcelReader.readString(parcel, header);
                    break;
                case '\u0005':
                    field5 = ParcelReader.readString(parcel, header);
                    break;
                case '\u0006':
                    field6 = ParcelReader.readString(parcel, header);
                    break;
                case '\u0007':
                    field7 = ParcelReader.readString(parcel, header);
                    break;
                case '\b':
                    field8 = ParcelReader.readString(parcel, header);
                    break;
                case '\t':
                    field9 = ParcelReader.readString(parcel, header);
                    break;
                case '\n':
                    field10 = ParcelReader.readString(parcel, header);
                    break;
                case '\u000b':
                    field11 = ParcelReader.readString(parcel, header);
                    break;
                case '\f':
                    field12 = ParcelReader.readString(parcel, header);
                    break;
                case '\r':
                    field13 = ParcelReader.readString(parcel, header);
                    break;
                case '\u000e':
                    field14 = ParcelReader.readString(parcel, header);
                    break;
                case '\u000f':
                    field15 = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
            }
        }

        ParcelReader.ensureAtEnd(parcel, end);
        return new zzi(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzi[size];
    }
}
