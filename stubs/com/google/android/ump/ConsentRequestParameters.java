// Stand-in for com.google.android.ump.ConsentRequestParameters (Google UMP consent): the options
// of a consent-info request; the stand-in consent needs none of them.
package com.google.android.ump;

public class ConsentRequestParameters {

    public static class Builder {

        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
