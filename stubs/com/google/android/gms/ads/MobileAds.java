// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads): there is no ad service to
// start.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * Starts nothing, unlike the library.
     */
    public static void initialize(Context context) {
    }
}
