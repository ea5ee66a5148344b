/*
 * Client proxy over an IBinder. newRequestParcel starts a request stamped with the interface
 * descriptor. The transact methods send it with flags 0, rethrow any exception written into the
 * reply, and always recycle the request parcel.
 */
package app.arrays;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements IInterface {
	public final IBinder remote;
	public final String descriptor;

	public final Parcel newRequestParcel() {
		Parcel obtain = Parcel.obtain();
		obtain.writeInterfaceToken(this.descriptor);
		return obtain;
	}

	public final Parcel transactWithReply(Parcel parcel, int code) throws RemoteException {
		Parcel obtain = Parcel.obtain();
		try {
			this.remote.transact(code, parcel, obtain, 0);
			obtain.readException();
			// The caller owns the returned reply and must recycle it.
			return obtain;
		} catch (RuntimeException e) {
			// The reply is recycled here because a failed call never hands it back to the caller.
			obtain.recycle();
			throw e;
		} finally {
			parcel.recycle();
		}
	}

	public final void transactVoid(Parcel parcel, int code) throws RemoteException {
		Parcel obtain = Parcel.obtain();
		try {
			this.remote.transact(code, parcel, obtain, 0);
			obtain.readException();
		} finally {
			parcel.recycle();
			obtain.recycle();
		}
	}

	@Override
	public final IBinder asBinder() {
		return this.remote;
	}

	public RemoteServiceProxy(IBinder iBinder, String str) {
		this.remote = iBinder;
		this.descriptor = str;
	}
}
