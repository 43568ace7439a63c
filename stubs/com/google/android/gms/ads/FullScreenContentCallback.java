// Stand-in for the ads SDK's full-screen ad callback: plain no-op hooks for subclasses.
package com.google.android.gms.ads;

/**
 * Told when a full-screen ad is shown, dismissed or fails to show. Each hook does nothing here.
 */
public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
