/*
 * Reads a zzq back from a Parcel laid out as a sequence of headed fields. createFromParcel takes
 * the end offset from ParcelReader.validateObjectHeader and reads headers until the data position
 * reaches that offset. Each field number is routed to the matching ParcelReader call, and the
 * gathered values go to the zzq constructor. Fields missing from the parcel keep the defaults set
 * before the loop.
 */
package app.arrays;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.gms.internal.mlkit_vision_barcode.zzg;
import com.google.android.gms.internal.mlkit_vision_barcode.zzh;
import com.google.android.gms.internal.mlkit_vision_barcode.zzi;
import com.google.android.gms.internal.mlkit_vision_barcode.zzj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzk;
import com.google.android.gms.internal.mlkit_vision_barcode.zzm;
import com.google.android.gms.internal.mlkit_vision_barcode.zzn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzq;

public final class BarcodeCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		// Defaults are null for objects, false, 0 and 0.0, and they stand for any field number
		// that never appears.
		byte[] bytes = null;
		int end = ParcelReader.validateObjectHeader(parcel);
		Point[] points = null;
		zzj zzjValue = null;
		zzm zzmValue = null;
		zzn zznValue = null;
		zzp zzpValue = null;
		zzo zzoValue = null;
		zzk zzkValue = null;
		zzg zzgValue = null;
		zzh zzhValue = null;
		zzi zziValue = null;
		String firstString = null;
		String secondString = null;
		boolean flag = false;
		double doubleValue = 0.0d;
		int firstInt = 0;
		int secondInt = 0;
		// Each field header carries its field number in the low 16 bits.
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// Casting to char keeps only the low 16 bits, so a header whose low half is 6 selects
			// the Point array branch whatever the high half holds.
			switch ((char) header) {
				// A repeated field number is read again and overwrites the earlier value.
				case 2:
					firstInt = ParcelReader.readInt(parcel, header);
					break;
				case 3:
					firstString = ParcelReader.createString(parcel, header);
					break;
				case 4:
					secondString = ParcelReader.createString(parcel, header);
					break;
				case 5:
					secondInt = ParcelReader.readInt(parcel, header);
					break;
				case 6:
					points = ParcelReader.createTypedArray(parcel, header, Point.CREATOR);
					break;
				case 7:
					zzjValue = ParcelReader.createParcelable(parcel, header, zzj.CREATOR);
					break;
				case 8:
					zzmValue = ParcelReader.createParcelable(parcel, header, zzm.CREATOR);
					break;
				case 9:
					zznValue = ParcelReader.createParcelable(parcel, header, zzn.CREATOR);
					break;
				case 10:
					zzpValue = ParcelReader.createParcelable(parcel, header, zzp.CREATOR);
					break;
				case 11:
					zzoValue = ParcelReader.createParcelable(parcel, header, zzo.CREATOR);
					break;
				case 12:
					zzkValue = ParcelReader.createParcelable(parcel, header, zzk.CREATOR);
					break;
				case 13:
					zzgValue = ParcelReader.createParcelable(parcel, header, zzg.CREATOR);
					break;
				case 14:
					zzhValue = ParcelReader.createParcelable(parcel, header, zzh.CREATOR);
					break;
				case 15:
					zziValue = ParcelReader.createParcelable(parcel, header, zzi.CREATOR);
					break;
				case 16:
					bytes = ParcelReader.createByteArray(parcel, header);
					break;
				case 17:
					flag = ParcelReader.readBoolean(parcel, header);
					break;
				case 18:
					doubleValue = ParcelReader.readDouble(parcel, header);
					break;
				// Unrecognised field numbers, such as 0, 1 or anything above 18, are skipped so
				// the fields after them can still be read.
				default:
					ParcelReader.skipUnknownField(parcel, header);
					break;
			}
		}
		// Runs after the loop with the same end offset, leaving the check of the final position to
		// ParcelReader.
		ParcelReader.ensureAtEnd(parcel, end);
		// Arguments follow field numbers 2 through 18 in order.
		return new zzq(firstInt, firstString, secondString, secondInt, points, zzjValue, zzmValue, zznValue, zzpValue, zzoValue, zzkValue, zzgValue, zzhValue, zziValue, bytes, flag, doubleValue);
	}

	@Override
	public final Object[] newArray(int size) {
		// Returns an array of nulls of the requested size for the Parcelable machinery to fill.
		return new zzq[size];
	}
}
