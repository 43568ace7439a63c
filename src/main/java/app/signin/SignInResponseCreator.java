/*
 * Rebuilds a SignInResponse from its version, connection outcome and account fields. Each nested
 * object goes through ParcelReader.createParcelable, which sets the position to the field's end
 * after the inner creator runs, so the loop stays aligned whatever that creator consumed.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import account.AccountResponse;
import connection.ConnectionOutcome;
import safeparcel.ParcelReader;

/**
 * Reads a {@link SignInResponse}, skipping fields of unknown id.
 */
final class SignInResponseCreator implements Parcelable.Creator<SignInResponse> {
	@Override
	public SignInResponse createFromParcel(Parcel parcel) {
		int end = ParcelReader.readObjectHeader(parcel);
		int versionCode = 0;
		ConnectionOutcome connectionResult = null;
		AccountResponse accountInfo = null;
		while (parcel.dataPosition() < end) {
			switch (ParcelReader.readFieldId(parcel)) {
			case 1:
				versionCode = ParcelReader.readInt(parcel);
				break;
			case 2:
				connectionResult = ParcelReader.createParcelable(parcel, ConnectionOutcome.CREATOR);
				break;
			case 3:
				accountInfo = ParcelReader.createParcelable(parcel, AccountResponse.CREATOR);
				break;
			default:
				// An unknown id, such as 9 placed before id 1, is passed over by its length.
				ParcelReader.skipField(parcel);
			}
		}
		return new SignInResponse(versionCode, connectionResult, accountInfo);
	}

	@Override
	public SignInResponse[] newArray(int size) {
		return new SignInResponse[size];
	}
}
