/*
 * Callbacks that do nothing: each SignInResponse passed on by SignInCallbacksStub is dropped.
 */
package app.signin;

public class SignInCallbacksImpl extends SignInCallbacksStub {

	@Override
	public void onSignInResult(SignInResponse response) { }
}
