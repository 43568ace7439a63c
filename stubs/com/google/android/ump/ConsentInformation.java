// Stand-in for the consent SDK's consent information: consent is required, updates succeed and ads may be requested.
package com.google.android.ump;

import android.app.Activity;

/**
 * The user's consent state. It never changes: consent is REQUIRED and ads may be requested.
 */
public final class ConsentInformation {

    /** The consent status; the stand-in only ever reports REQUIRED. */
    public enum ConsentStatus {
        REQUIRED
    }

    /** Told when a consent info update succeeds. */
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    /** Told when a consent info update fails. */
    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    ConsentInformation() {
    }

    /** Sends nothing and calls the success listener synchronously. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener successListener,
            OnConsentInfoUpdateFailureListener failureListener) {
        successListener.onConsentInfoUpdateSuccess();
    }

    public boolean canRequestAds() {
        return true;
    }

    public ConsentStatus getConsentStatus() {
        return ConsentStatus.REQUIRED;
    }
}
