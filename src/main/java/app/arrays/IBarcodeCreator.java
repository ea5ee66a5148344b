/*
 * Binder interface with one call that builds a barcode detector proxy from a wrapped object and
 * options.
 */
package app.arrays;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_barcode.zzad;

import wrapper.ObjectWrapper;

public interface IBarcodeCreator extends IInterface {
  BarcodeDetectorProxy createNativeBarcodeDetector(ObjectWrapper wrapper, zzad options) throws RemoteException;
}
