/*
 * Parcelable result that carries the granted scope strings and an auth code. getStatus looks only
 * at the code, and writeToParcel writes scopes then the code.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.List;

import api.StatusResult;
import safeparcel.BaseSafeParcelable;
import safeparcel.ParcelWriter;

public final class GrantedScopesResult extends BaseSafeParcelable implements StatusResult {
	private final String authCode;
	private final List<String> scopes;

	public static final Parcelable.Creator<GrantedScopesResult> CREATOR = new GrantedScopesResultCreator();

	public GrantedScopesResult(List<String> scopes, String authCode) {
		this.scopes = scopes;
		this.authCode = authCode;
	}

	@Override
	public final Status getStatus() {
		// Status depends only on authCode. A null code yields Status.RESULT_CANCELED even when
		// scopes are present.
		return this.authCode != null ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
	}

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
        int parcelStart = ParcelWriter.beginObjectHeader(parcel);
        // Unlike the other results here, no version code is written. Scopes take id 1 and authCode
        // takes id 2.
        ParcelWriter.writeStringList(parcel, 1, this.scopes, false);
        ParcelWriter.writeString(parcel, 2, this.authCode, false);
        ParcelWriter.finishObjectHeader(parcel, parcelStart);
    }
}
