// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads): ad events, all optional.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdClicked() {
    }
}
