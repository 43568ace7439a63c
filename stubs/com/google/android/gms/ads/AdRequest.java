// Stand-in for the ads SDK's ad request: an empty request that nothing sends.
package com.google.android.gms.ads;

import android.os.Bundle;

/**
 * An ad request. It carries nothing, since no ad is ever fetched.
 */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        /** Ignored: there is no ad network to pass the extras to. */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
