// Stand-in for the ads SDK's entry point: initialising completes at once and starts nothing.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Ads set-up. Nothing is started; the listener is told at once that it is done.
 */
public final class MobileAds {

    private MobileAds() {
    }

    /** Calls the listener synchronously. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }

    /** Ignored: no ad is fetched. */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
