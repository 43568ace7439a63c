package account;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.BaseSafeParcelable;
import safeparcel.ParcelReader;
import safeparcel.ParcelWriter;

/**
 * The account that a sign-in asks to resolve. No field of it is read here, so it is
 * written as an empty object and read back skipping its fields.
 */
public final class AccountRequest extends BaseSafeParcelable {
	public static final Parcelable.Creator<AccountRequest> CREATOR = new Parcelable.Creator<AccountRequest>() {
		@Override
		public AccountRequest createFromParcel(Parcel parcel) {
			parcel.setDataPosition(ParcelReader.readObjectHeader(parcel));
			return new AccountRequest();
		}

		@Override
		public AccountRequest[] newArray(int size) {
			return new AccountRequest[size];
		}
	};

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel));
	}
}
