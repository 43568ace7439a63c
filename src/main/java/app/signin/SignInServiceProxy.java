/*
 * Client side of the sign-in service binder, with the service descriptor fixed in the constructor.
 */
package app.signin;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.BaseProxy;
import ipc.ParcelCodec;

public final class SignInServiceProxy extends BaseProxy {
	SignInServiceProxy(IBinder binder) {
		super(binder, "com.google.android.gms.signin.internal.ISignInService");
	}

	public final void sendSignInRequest(AccountResolveResult request, SignInCallbacks callbacks) throws RemoteException {
		Parcel data = this.obtainParcel();
		// The request is written before the callbacks binder, and transaction 12 is sent. The
		// service replies later through the callbacks, not through a return value.
		ParcelCodec.writeParcelable(data, request);
		ParcelCodec.writeStrongBinder(data, callbacks);
		this.sendTransaction(12, data);
	}
}
