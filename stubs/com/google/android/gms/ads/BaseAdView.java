// Stand-in for the ads SDK's base banner view: a plain placeholder view showing "Ad" that fetches nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Shows the word "Ad" in place of a banner. No ad is ever requested.
 */
public abstract class BaseAdView extends TextView {

    protected BaseAdView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
    }

    /** Ignored: there is no ad unit to load from. */
    public void setAdUnitId(String adUnitId) {
    }

    /** Ignored: the placeholder keeps the size its layout gives it. */
    public void setAdSize(AdSize adSize) {
    }

    /** Does nothing: no network work is done. */
    public void loadAd(AdRequest adRequest) {
    }
}
