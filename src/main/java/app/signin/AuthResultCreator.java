/*
 * Rebuilds an AuthResult by walking its fields up to the end position the header gives, decoding
 * ids 1 to 3 and jumping over any other id by its stored length.
 */
package app.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

/**
 * Reads an {@link AuthResult}, skipping fields of unknown id.
 */
final class AuthResultCreator implements Parcelable.Creator<AuthResult> {
	@Override
	public AuthResult createFromParcel(Parcel parcel) {
		int end = ParcelReader.readObjectHeader(parcel);
		int versionCode = 0;
		// Stays 0 when id 2 is not in the parcel.
		int statusCode = 0;
		// An id 3 field written empty reads as null, and so does one left out.
		Intent resultIntent = null;
		while (parcel.dataPosition() < end) {
			switch (ParcelReader.readFieldId(parcel)) {
			case 1:
				versionCode = ParcelReader.readInt(parcel);
				break;
			case 2:
				statusCode = ParcelReader.readInt(parcel);
				break;
			case 3:
				resultIntent = ParcelReader.createParcelable(parcel, Intent.CREATOR);
				break;
			default:
				ParcelReader.skipField(parcel);
			}
		}
		return new AuthResult(versionCode, statusCode, resultIntent);
	}

	@Override
	public AuthResult[] newArray(int size) {
		return new AuthResult[size];
	}
}
