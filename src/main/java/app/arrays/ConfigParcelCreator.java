/*
 * Rebuilds a zzf object from a Parcel by walking tagged fields until the end position returned by
 * ParcelReader.readHeader. Each field header selects a local by its low 16 bits: ids 2 to 7 fill
 * six ints, 8 a boolean and 9 a string. Any other id is skipped, so fields may arrive in any
 * order.
 */
package app.arrays;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.gms.internal.mlkit_vision_barcode.zzf;

public final class ConfigParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields missing from the parcel keep these defaults: null text, false flag and zero for
        // each int. A repeated id keeps the last value read.
        String text = null;
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        boolean flag = false;
        int first = 0;
        int second = 0;
        int third = 0;
        int fourth = 0;
        int fifth = 0;
        int sixth = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The char cast keeps only the low 16 bits, so a header of 0x00100003 selects id 3.
            switch ((char) readHeader) {
                case 2:
                    first = ParcelReader.readInt(parcel, readHeader);
                    break;
                case 3:
                    second = ParcelReader.readInt(parcel, readHeader);
                    break;
                case 4:
                    third = ParcelReader.readInt(parcel, readHeader);
                    break;
                case 5:
                    fourth = ParcelReader.readInt(parcel, readHeader);
                    break;
                case 6:
                    fifth = ParcelReader.readInt(parcel, readHeader);
                    break;
                case 7:
                    sixth = ParcelReader.readInt(parcel, readHeader);
                    break;
                case 8:
                    flag = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 9:
                    text = ParcelReader.readString(parcel, readHeader);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, validateObjectHeader);
        return new zzf(first, second, third, fourth, fifth, sixth, flag, text);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzf[size];
    }
}
