/*
 * Parcelable result of an authentication step that holds a version code, a status code and an
 * optional Intent. getStatus reduces the code to success or canceled, and writeToParcel sends all
 * three fields.
 */
package app.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import api.StatusResult;
import safeparcel.BaseSafeParcelable;
import safeparcel.ParcelWriter;

public final class AuthResult extends BaseSafeParcelable implements StatusResult {
	final int versionCode;
	private int statusCode;
	private Intent resultIntent;

	public static final Parcelable.Creator<AuthResult> CREATOR = new AuthResultCreator();

	public AuthResult() {
		// By default the version is 2, the status code is 0 (so getStatus reports success) and
		// there is no Intent.
		this(2, 0, null);
	}

	AuthResult(int versionCode, int statusCode, Intent resultIntent) {
		this.versionCode = versionCode;
		this.statusCode = statusCode;
		this.resultIntent = resultIntent;
	}

	@Override
	public final Status getStatus() {
		// Only status code 0 yields Status.RESULT_SUCCESS. Every other code yields
		// Status.RESULT_CANCELED.
		return this.statusCode == 0 ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
	}

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int parcelStart = ParcelWriter.beginObjectHeader(parcel);
        // Field ids 1 to 3 fix the order in which a reader sees the version, status and Intent.
        ParcelWriter.writeInt(parcel, 1, this.versionCode);
        ParcelWriter.writeInt(parcel, 2, this.statusCode);
        ParcelWriter.writeParcelable(parcel, 3, this.resultIntent, flags, false);
        ParcelWriter.finishObjectHeader(parcel, parcelStart);
    }
}
