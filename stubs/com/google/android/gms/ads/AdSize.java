// Stand-in for com.google.android.gms.ads.AdSize (Google Mobile Ads): a banner size. No banner is
// ever shown here, so the size carries nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    private AdSize() {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context,
            int width) {
        // Width is ignored, unlike the library.
        return new AdSize();
    }
}
