package app.arrays;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zze;
import com.google.android.gms.internal.mlkit_vision_barcode.zzh;
import com.google.android.gms.internal.mlkit_vision_barcode.zzj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzl;
import com.google.android.gms.internal.mlkit_vision_barcode.zzm;
import app.parcel.ParcelReader;

public final class BarcodeCreator2 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        zzl parcelable = null;
        String firstText = null;
        String secondText = null;
        zzm[] firstArray = null;
        zzj[] secondArray = null;
        String[] strings = null;
        zze[] thirdArray = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0002':
                    parcelable = ParcelReader.readParcelable(parcel, header, zzl.CREATOR);
                    continue;

                case '\u0003':
                    firstText = ParcelReader.readString(parcel, header);
                    continue;

                case '\u0004':
                    secondText = ParcelReader.readString(parcel, header);
                    continue;

                case '\u0005':
                    firstArray = ParcelReader.readTypedArray(parcel, header, zzm.CREATOR);
                    continue;

                case '\u0006':
                    secondArray = ParcelReader.readTypedArray(parcel, header, zzj.CREATOR);
                    continue;

                case '\u0007':
                    strings = ParcelReader.readStringArray(parcel, header);
                    continue;

                case '\b':
                    thirdArray = ParcelReader.readTypedArray(parcel, header, zze.CREATOR);
                    continue;

                default:
                    ParcelReader.skipField(parcel, header);
                    continue;
            }
        }

        ParcelReader.ensureAtEnd(parcel, end);
        return new zzh(parcelable, firstText, secondText, firstArray, secondArray, strings, thirdArray);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzh[size];
    }
}
