/*
 * Rebuilds an AccountResolveResult from a length-prefixed object whose fields arrive as id, length
 * and value in any order, so a field may be missing, repeated or unknown without derailing the
 * read.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import account.AccountRequest;
import safeparcel.ParcelReader;

/**
 * Reads an {@link AccountResolveResult}, skipping fields of unknown id.
 */
final class AccountResolveResultCreator implements Parcelable.Creator<AccountResolveResult> {
	@Override
	public AccountResolveResult createFromParcel(Parcel parcel) {
		int end = ParcelReader.readObjectHeader(parcel);
		// A field absent from the parcel leaves 0 or null here, and a repeated id keeps its last
		// value.
		int versionCode = 0;
		AccountRequest resolveAccount = null;
		while (parcel.dataPosition() < end) {
			switch (ParcelReader.readFieldId(parcel)) {
			case 1:
				versionCode = ParcelReader.readInt(parcel);
				break;
			case 2:
				resolveAccount = ParcelReader.createParcelable(parcel, AccountRequest.CREATOR);
				break;
			default:
				ParcelReader.skipField(parcel);
			}
		}
		return new AccountResolveResult(versionCode, resolveAccount);
	}

	@Override
	public AccountResolveResult[] newArray(int size) {
		return new AccountResolveResult[size];
	}
}
