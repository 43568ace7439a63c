// Stand-in for the ads SDK's banner view: a plain placeholder view that fetches nothing.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * The banner placeholder; see BaseAdView.
 */
public final class AdView extends BaseAdView {

    public AdView(Context context) {
        super(context);
    }
}
