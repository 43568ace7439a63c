// Stand-in for the sign-in service's account: holds nothing, and parcels as nothing.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

public final class GoogleSignInAccount implements Parcelable {
	public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new Parcelable.Creator<GoogleSignInAccount>() {
		@Override
		public GoogleSignInAccount createFromParcel(Parcel parcel) {
			return new GoogleSignInAccount();
		}

		@Override
		public GoogleSignInAccount[] newArray(int size) {
			return new GoogleSignInAccount[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes nothing; the real account parcels its fields, such as email.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flags) { }
}
