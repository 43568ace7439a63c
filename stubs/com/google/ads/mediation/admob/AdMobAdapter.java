// Stand-in for the ads SDK's mediation adapter: an empty class, used only as a key for network extras.
package com.google.ads.mediation.admob;

/**
 * Names the ad network that request extras are meant for. It does nothing.
 */
public final class AdMobAdapter {

    private AdMobAdapter() {
    }
}
