/*
 * Binder callback interface through which the sign-in service delivers a SignInResponse.
 */
package app.signin;

import android.os.IInterface;

public interface SignInCallbacks extends IInterface {
    void onSignInResult(SignInResponse response);
}
