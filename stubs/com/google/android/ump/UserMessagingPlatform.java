// Stand-in for the consent SDK's entry point: consent forms complete at once with no error and show nothing.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/**
 * Consent information and forms. No form is shown; each completes synchronously with no error.
 */
public final class UserMessagingPlatform {

    /** Told when a consent form closes; formError is null when there was no error. */
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation();
    }

    /** Shows nothing and calls the listener with null. */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    /** Shows nothing and calls the listener with null. */
    public static void showPrivacyOptionsForm(Activity activity,
            OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
