/*
 * Sends one detection request over a binder to the remote native barcode detector interface and
 * reads the reply back as an array of results.
 */
package app.arrays;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_barcode.zzaj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzq;

public final class BarcodeDetectorProxy extends RemoteServiceProxy {
    public BarcodeDetectorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
    }

    public final zzq[] detect(app.dynamic.ObjectWrapper wrapper, zzaj options) throws RemoteException {
        Parcel request = this.newRequestParcel();
        int marker = ParcelUtils.marker;
        request.writeStrongBinder(wrapper);
        // Writing 1 before the options marks them as non-null, the layout AIDL uses for a
        // Parcelable argument.
        request.writeInt(1);
        options.writeToParcel(request, 0);
        Parcel reply = this.transactWithReply(request, 1);
        zzq[] results = reply.createTypedArray(zzq.CREATOR);

        reply.recycle();
        return results;
    }
}
