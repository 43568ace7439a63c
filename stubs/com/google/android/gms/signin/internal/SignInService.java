// Stand-in for the sign-in service: answers transaction 12 by calling back transaction 8.
package com.google.android.gms.signin.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import account.AccountResponse;
import connection.ConnectionOutcome;
import safeparcel.ParcelReader;
import safeparcel.ParcelWriter;

/**
 * Reads the request, skipping its fields, and the callbacks binder, then sends the callbacks a
 * sign-in response of version 1 with an empty connection outcome and account.
 */
public final class SignInService extends Binder {
	@Override
	protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		if (code != 12) {
			return false;
		}
		data.enforceInterface("com.google.android.gms.signin.internal.ISignInService");
		if (data.readInt() != 0) {
			data.setDataPosition(ParcelReader.readObjectHeader(data));
		}
		IBinder callbacks = data.readStrongBinder();

		Parcel response = Parcel.obtain();
		Parcel callbackReply = Parcel.obtain();
		try {
			response.writeInterfaceToken("com.google.android.gms.signin.internal.ISignInCallbacks");
			response.writeInt(1);
			int start = ParcelWriter.beginObjectHeader(response);
			ParcelWriter.writeInt(response, 1, 1);
			ParcelWriter.writeParcelable(response, 2, new ConnectionOutcome(), 0, false);
			ParcelWriter.writeParcelable(response, 3, new AccountResponse(), 0, false);
			ParcelWriter.finishObjectHeader(response, start);
			callbacks.transact(8, response, callbackReply, 0);
			callbackReply.readException();
		} finally {
			response.recycle();
			callbackReply.recycle();
		}
		reply.writeNoException();
		return true;
	}
}
