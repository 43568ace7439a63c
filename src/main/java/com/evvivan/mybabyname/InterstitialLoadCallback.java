/*
 * Receives the result of an interstitial load started by JuegoFinActivity and stores it in that
 * activity's interstitialAd field: null on failure, or the loaded ad with a FullScreenCallback
 * attached that clears the field again after display.
 */
package com.evvivan.mybabyname;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    final JuegoFinActivity activity;

    InterstitialLoadCallback(JuegoFinActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        activity.interstitialAd.setFullScreenContentCallback(new FullScreenCallback(this));
    }
}
