/*
 * Parcelable that carries a version code and an AccountRequest. SignInServiceProxy sends it to the
 * sign-in service as the request.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import account.AccountRequest;
import safeparcel.BaseSafeParcelable;
import safeparcel.ParcelWriter;

public final class AccountResolveResult extends BaseSafeParcelable {
	final AccountRequest resolveAccount;
	final int versionCode;

	public static final Parcelable.Creator<AccountResolveResult> CREATOR = new AccountResolveResultCreator();

	AccountResolveResult(int versionCode, AccountRequest resolveAccount) {
		this.versionCode = versionCode;
		this.resolveAccount = resolveAccount;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int parcelStart = ParcelWriter.beginObjectHeader(parcel);
		// Field ids 1 and 2 are written between beginObjectHeader and finishObjectHeader.
		// finishObjectHeader needs the start position that beginObjectHeader returned.
		ParcelWriter.writeInt(parcel, 1, this.versionCode);
		ParcelWriter.writeParcelable(parcel, 2, this.resolveAccount, flags, false);
		ParcelWriter.finishObjectHeader(parcel, parcelStart);
	}
}
