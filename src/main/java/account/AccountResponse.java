package account;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.BaseSafeParcelable;
import safeparcel.ParcelReader;
import safeparcel.ParcelWriter;

/**
 * The account that a sign-in response carries. No field of it is read here, so it is
 * written as an empty object and read back skipping its fields.
 */
public final class AccountResponse extends BaseSafeParcelable {
	public static final Parcelable.Creator<AccountResponse> CREATOR = new Parcelable.Creator<AccountResponse>() {
		@Override
		public AccountResponse createFromParcel(Parcel parcel) {
			parcel.setDataPosition(ParcelReader.readObjectHeader(parcel));
			return new AccountResponse();
		}

		@Override
		public AccountResponse[] newArray(int size) {
			return new AccountResponse[size];
		}
	};

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel));
	}
}
