/*
 * Rebuilds a GrantedScopesResult from ids 1 and 2, the scope list and the code, each a nested
 * length-prefixed field; any other id is skipped by its length.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import safeparcel.ParcelReader;

/**
 * Reads a {@link GrantedScopesResult}, skipping fields of unknown id.
 */
final class GrantedScopesResultCreator implements Parcelable.Creator<GrantedScopesResult> {
	@Override
	public GrantedScopesResult createFromParcel(Parcel parcel) {
		int end = ParcelReader.readObjectHeader(parcel);
		List<String> scopes = null;
		String authCode = null;
		while (parcel.dataPosition() < end) {
			switch (ParcelReader.readFieldId(parcel)) {
			case 1:
				// An empty field gives null rather than an empty list, and the read ends at the
				// field's end either way.
				scopes = ParcelReader.createStringList(parcel);
				break;
			case 2:
				authCode = ParcelReader.createString(parcel);
				break;
			default:
				ParcelReader.skipField(parcel);
			}
		}
		return new GrantedScopesResult(scopes, authCode);
	}

	@Override
	public GrantedScopesResult[] newArray(int size) {
		return new GrantedScopesResult[size];
	}
}
