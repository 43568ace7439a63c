package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * The receiving side of a binder interface: checks the interface token, then hands each
 * transaction to {@link #dispatchTransaction}.
 */
public abstract class BaseStub extends Binder implements IInterface {
	private final String descriptor;

	protected BaseStub(String descriptor) {
		this.descriptor = descriptor;
		attachInterface(this, descriptor);
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
		data.enforceInterface(descriptor);
		return dispatchTransaction(code, data, reply, flags);
	}

	/**
	 * Returns false for a code it does not know.
	 */
	protected abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags);
}
