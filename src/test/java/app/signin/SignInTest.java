/*
 * Robolectric tests of the sign-in creators and binder classes. readBack round-trips each result
 * through its creator; other tests check that unknown ids are skipped, that the callbacks stub
 * dispatches a transaction by code, and that a request through the proxy ends in onSignInResult.
 */
package app.signin;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.SignInService;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import account.AccountRequest;
import account.AccountResponse;
import connection.ConnectionOutcome;
import ipc.ParcelCodec;
import safeparcel.ParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
	/**
	 * Keeps the last response given to onSignInResult, so a test can inspect it after a
	 * transaction.
	 */
	static class Recorder extends SignInCallbacksStub {
		SignInResponse response;

		@Override
		public void onSignInResult(SignInResponse response) { this.response = response; }
	}

	private static Parcel write(Parcelable p) {
		Parcel parcel = Parcel.obtain();
		p.writeToParcel(parcel, 0);
		// Rewinds so the creator reads from the start of what was just written.
		parcel.setDataPosition(0);
		return parcel;
	}

	/** Reads p back whole, and checks that the copy writes the same bytes. */
	private static <T extends Parcelable> T readBack(T p, Parcelable.Creator<T> creator) {
		Parcel parcel = write(p);
		T copy = creator.createFromParcel(parcel);
		// Position equal to size means the creator consumed the whole object, header included.
		assertEquals(parcel.dataSize(), parcel.dataPosition());
		assertArrayEquals(parcel.marshall(), write(copy).marshall());
		return copy;
	}

	@Test
	public void creatorsReadResultsBack() {
		assertEquals(3, readBack(new AccountResolveResult(3, new AccountRequest()), AccountResolveResult.CREATOR).versionCode);
		assertSame(Status.RESULT_SUCCESS, readBack(new AuthResult(2, 0, new Intent("a")), AuthResult.CREATOR).getStatus());
		// Status code 0 gives RESULT_SUCCESS and 5 gives RESULT_CANCELED, and a null intent
		// survives the round trip.
		assertSame(Status.RESULT_CANCELED, readBack(new AuthResult(2, 5, null), AuthResult.CREATOR).getStatus());
		readBack(new GrantedScopesResult(Arrays.asList("s1", "s2"), "code"), GrantedScopesResult.CREATOR);
		SignInResponse r = readBack(new SignInResponse(1, new ConnectionOutcome(), new AccountResponse()), SignInResponse.CREATOR);
		assertNotNull(r.getConnectionResult());
		assertNotNull(r.getAccountInfo());
	}

	@Test
	public void creatorSkipsUnknownIds() {
		Parcel parcel = Parcel.obtain();
		int start = ParcelWriter.beginObjectHeader(parcel);
		// Id 9 comes before id 1 and is unknown to the creator, so it must be skipped by its
		// length for the version to read as 4; id 2 is never written, leaving the connection
		// result null.
		ParcelWriter.writeString(parcel, 9, "later field", false);
		ParcelWriter.writeInt(parcel, 1, 4);
		ParcelWriter.finishObjectHeader(parcel, start);
		parcel.setDataPosition(0);
		SignInResponse r = SignInResponse.CREATOR.createFromParcel(parcel);
		assertEquals(4, r.versionCode);
		assertNull(r.getConnectionResult());
	}

	@Test
	public void stubDispatchesTransactions() throws Exception {
		Recorder callbacks = new Recorder();
		Parcel data = Parcel.obtain();
		// The data holds the callbacks interface token, then the response in ParcelCodec form, a
		// nonzero int followed by the object.
		data.writeInterfaceToken("com.google.android.gms.signin.internal.ISignInCallbacks");
		ParcelCodec.writeParcelable(data, new SignInResponse(7, null, null));
		assertTrue(callbacks.transact(8, data, Parcel.obtain(), 0));
		assertEquals(7, callbacks.response.versionCode);
		// Code 99 must be refused with false.
		assertFalse(callbacks.transact(99, data, Parcel.obtain(), 0));
	}

	@Test
	public void signInRequestEndsInOnSignInResult() throws Exception {
		Recorder callbacks = new Recorder();
		// The assertions expect the proxy's request to come back through the callbacks with
		// version 1 and account info set.
		new SignInServiceProxy(new SignInService()).sendSignInRequest(new AccountResolveResult(1, new AccountRequest()), callbacks);
		assertEquals(1, callbacks.response.versionCode);
		assertNotNull(callbacks.response.getAccountInfo());
	}
}
