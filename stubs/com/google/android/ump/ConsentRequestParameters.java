// Stand-in for the consent SDK's request parameters: an empty settings object.
package com.google.android.ump;

/**
 * Parameters of a consent info update. It keeps nothing, since no update is sent.
 */
public final class ConsentRequestParameters {

    private ConsentRequestParameters() {
    }

    public static final class Builder {

        /** Ignored: no consent request is sent. */
        public Builder setTagForUnderAgeOfConsent(boolean underAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
