package connection;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.BaseSafeParcelable;
import safeparcel.ParcelReader;
import safeparcel.ParcelWriter;

/**
 * The outcome of connecting to the sign-in service. No field of it is read here, so it is
 * written as an empty object and read back skipping its fields.
 */
public final class ConnectionOutcome extends BaseSafeParcelable {
	public static final Parcelable.Creator<ConnectionOutcome> CREATOR = new Parcelable.Creator<ConnectionOutcome>() {
		@Override
		public ConnectionOutcome createFromParcel(Parcel parcel) {
			parcel.setDataPosition(ParcelReader.readObjectHeader(parcel));
			return new ConnectionOutcome();
		}

		@Override
		public ConnectionOutcome[] newArray(int size) {
			return new ConnectionOutcome[size];
		}
	};

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel));
	}
}
