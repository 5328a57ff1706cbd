// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads): why an ad did not load;
// the stand-ins always report AdRequest.ERROR_CODE_NO_FILL.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
