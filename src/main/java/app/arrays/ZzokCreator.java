/*
 * Parcelable.Creator that rebuilds a zzok from two String fields, numbered 1 and 2, each left null
 * when the parcel lacks it.
 */
package app.arrays;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzok;

import n8.SafeParcelReader;

public final class ZzokCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int v = SafeParcelReader.v(parcel);
        String string = null;
        String string2 = null;
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            // The int read is cast to char, so its low 16 bits choose the field: 0x00050001
            // selects field 1, and numbers other than 1 and 2 are passed to u.
            switch ((char) readInt) {
                case 1:
                    string = SafeParcelReader.f(parcel, readInt);
                    break;
                case 2:
                    string2 = SafeParcelReader.f(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.u(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.k(parcel, v);
        return new zzok(string, string2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzok[i];
    }
}
