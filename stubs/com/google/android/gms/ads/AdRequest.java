// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads): a request with no options.
package com.google.android.gms.ads;

public class AdRequest {

    /** The error code of a load that found no ad to serve. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
