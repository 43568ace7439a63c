/*
 * Parcelable reply from the sign-in service that holds a version code, a ConnectionOutcome and an
 * AccountResponse. SignInCallbacksStub builds it from transaction code 8 and hands it to
 * onSignInResult, where the getters expose the two parts.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import account.AccountResponse;
import connection.ConnectionOutcome;
import safeparcel.BaseSafeParcelable;
import safeparcel.ParcelWriter;

public final class SignInResponse extends BaseSafeParcelable {
	private final ConnectionOutcome connectionResult;
	private final AccountResponse accountInfo;
	final int versionCode;

	public static final Parcelable.Creator<SignInResponse> CREATOR = new SignInResponseCreator();

	SignInResponse(int versionCode, ConnectionOutcome connectionResult, AccountResponse accountInfo) {
		this.versionCode = versionCode;
		this.connectionResult = connectionResult;
		this.accountInfo = accountInfo;
	}

	public final ConnectionOutcome getConnectionResult() { return this.connectionResult; }

	public final AccountResponse getAccountInfo() { return this.accountInfo; }

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int parcelStart = ParcelWriter.beginObjectHeader(parcel);
		// The field ids 1 to 3 set the order of version, connection result and account info.
		ParcelWriter.writeInt(parcel, 1, this.versionCode);
		ParcelWriter.writeParcelable(parcel, 2, this.connectionResult, flags, false);
		ParcelWriter.writeParcelable(parcel, 3, this.accountInfo, flags, false);
		ParcelWriter.finishObjectHeader(parcel, parcelStart);
	}
}
