package ipc;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes and reads the arguments of binder transactions. A parcelable is preceded by an int
 * that is 0 for null.
 */
public final class ParcelCodec {
	private ParcelCodec() { }

	public static <T> T createParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
		return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
	}

	public static void writeParcelable(Parcel parcel, Parcelable value) {
		if (value == null) {
			parcel.writeInt(0);
		} else {
			parcel.writeInt(1);
			value.writeToParcel(parcel, 0);
		}
	}

	public static void writeStrongBinder(Parcel parcel, IInterface value) {
		parcel.writeStrongBinder(value.asBinder());
	}
}
