// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (Google Mobile Ads): events of
// a full-screen ad, all optional. No full-screen ad ever loads here, so none are sent.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
