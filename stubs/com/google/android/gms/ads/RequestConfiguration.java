// Stand-in for the ads SDK's request configuration: an empty settings object.
package com.google.android.gms.ads;

/**
 * Global ad request settings. It keeps nothing, since no ad is ever fetched.
 */
public final class RequestConfiguration {

    private RequestConfiguration() {
    }

    public static final class Builder {

        /** Ignored: no ad is fetched, so there is no content to rate. */
        public Builder setMaxAdContentRating(String rating) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
