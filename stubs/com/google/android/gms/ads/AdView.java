// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads): a banner view that stays
// empty, since no ad is ever available.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    /**
     * Overwrites; the library throws when set twice.
     */
    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** No ad is available and the app sets no listener on a banner, so nothing happens. */
    public void loadAd(AdRequest adRequest) {
    }

    public void destroy() {
    }
}
