/*
 * Client-side proxy that packs a detector-creation call into a Parcel, sends it through the binder
 * given at construction, and turns the binder in the reply into a detector proxy.
 */
package app.arrays;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_barcode.zzad;

import wrapper.ObjectWrapper;

public final class BarcodeCreatorProxy extends RemoteServiceProxy implements IBarcodeCreator {

  public BarcodeCreatorProxy(IBinder iBinder) {
    // Hands the binder and the remote creator interface name to the base proxy.
    super(iBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator");
  }

  @Override
  public final BarcodeDetectorProxy createNativeBarcodeDetector(ObjectWrapper wrapper, zzad options) throws RemoteException {
    Parcel request = this.newRequestParcel();
    int zero = ZeroHolder.ZERO;
    // Parcels are read in the order they are written, so the wrapper binder, the 1 flag and the
    // flattened options must stay in this order.
    request.writeStrongBinder(wrapper);
    request.writeInt(1);
    options.writeToParcel(request, 0);
    // Call code 1 selects the remote method, and the binder below is read from the reply this
    // returns.
    Parcel reply = this.transactWithReply(request, 1);
    IBinder binder = reply.readStrongBinder();
    BarcodeDetectorProxy detector;
    if (binder == null) {
      detector = null;
    } else {
      // If the binder lives in this process and is already a detector proxy, it is reused;
      // otherwise a new proxy wraps the remote binder.
      IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
      if (localInterface instanceof BarcodeDetectorProxy) {
        detector = (BarcodeDetectorProxy)localInterface;
      } else {
        detector = new BarcodeDetectorProxy(binder);
      }
    }

    // The reply is recycled only after its binder has been read, and the detector keeps only that
    // binder.
    reply.recycle();
    return detector;
  }
}
