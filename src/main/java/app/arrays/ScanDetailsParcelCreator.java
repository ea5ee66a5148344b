/*
 * Rebuilds a zzg object from a Parcel by reading tagged fields until the end position from
 * ParcelReader.readHeader. Ids 2 to 6 give five strings, and ids 7 and 8 give two nested zzf
 * objects read with zzf.CREATOR. Any other id is skipped, so field order does not matter.
 */
package app.arrays;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.gms.internal.mlkit_vision_barcode.zzf;
import com.google.android.gms.internal.mlkit_vision_barcode.zzg;

public final class ScanDetailsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every field missing from the parcel stays null, and a repeated id keeps the last value
        // read.
        String first = null;
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        String second = null;
        String third = null;
        String fourth = null;
        String fifth = null;
        zzf primary = null;
        zzf secondary = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header as the field id.
            switch ((char) readHeader) {
                case 2:
                    first = ParcelReader.readString(parcel, readHeader);
                    break;
                case 3:
                    second = ParcelReader.readString(parcel, readHeader);
                    break;
                case 4:
                    third = ParcelReader.readString(parcel, readHeader);
                    break;
                case 5:
                    fourth = ParcelReader.readString(parcel, readHeader);
                    break;
                case 6:
                    fifth = ParcelReader.readString(parcel, readHeader);
                    break;
                case 7:
                    // Ids 7 and 8 share one creator, so the two nested values differ only by their
                    // position in the zzg constructor.
                    primary = ParcelReader.readParcelable(parcel, readHeader, zzf.CREATOR);
                    break;
                case 8:
                    secondary = ParcelReader.readParcelable(parcel, readHeader, zzf.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, validateObjectHeader);
        return new zzg(first, second, third, fourth, fifth, primary, secondary);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzg[size];
    }
}
