/*
 * Parcelable.Creator that rebuilds a zzoj from an int field 1 and a String field 2, which stay 0
 * and null when the parcel lacks them.
 */
package app.arrays;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzoj;

import n8.SafeParcelReader;

public final class ZzojCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int v = SafeParcelReader.v(parcel);
        int i = 0;
        String string = null;
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of each int read choose the field, so 0x00100002 is read as
            // field 2; any other field number is handed to u.
            switch ((char) readInt) {
                case 1:
                    i = SafeParcelReader.r(parcel, readInt);
                    break;
                case 2:
                    string = SafeParcelReader.f(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.u(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.k(parcel, v);
        return new zzoj(i, string);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzoj[i];
    }
}
