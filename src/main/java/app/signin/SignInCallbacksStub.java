/*
 * Receives binder transactions for the sign-in callbacks descriptor and decodes each argument from
 * the incoming Parcel. Only transaction code 8 is passed on, as a SignInResponse, to
 * onSignInResult. The other known codes are read and then dropped.
 */
package app.signin;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import connection.ConnectionOutcome;
import ipc.BaseStub;
import ipc.ParcelCodec;

public abstract class SignInCallbacksStub extends BaseStub implements SignInCallbacks {
	public SignInCallbacksStub() {
		super("com.google.android.gms.signin.internal.ISignInCallbacks");
	}

	@Override
	protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
		// Arguments are read in the order the sender wrote them, e.g. code 3 reads a
		// ConnectionOutcome before an AuthResult. Changing that order would misread the data.
		switch(code) {
		case 3:
			ConnectionOutcome connectionResult = ParcelCodec.createParcelable(data, ConnectionOutcome.CREATOR);
			AuthResult authResult = ParcelCodec.createParcelable(data, AuthResult.CREATOR);
			break;
		case 4:
		case 6:
			Status status = ParcelCodec.createParcelable(data, Status.CREATOR);
			break;
		case 7:
			Status signInStatus = ParcelCodec.createParcelable(data, Status.CREATOR);
			GoogleSignInAccount account = ParcelCodec.createParcelable(data, GoogleSignInAccount.CREATOR);
			break;
		case 8:
			this.onSignInResult(ParcelCodec.createParcelable(data, SignInResponse.CREATOR));
			break;
		case 9:
			GrantedScopesResult scopesResult = ParcelCodec.createParcelable(data, GrantedScopesResult.CREATOR);
			break;
		default:
			// Unknown codes return false and write no reply.
			return false;
		}

		// Known codes, including the ones whose data is dropped, reply with an empty exception
		// header and return true.
		reply.writeNoException();
		return true;
	}
}
