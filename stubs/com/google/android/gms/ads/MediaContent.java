// Stand-in for com.google.android.gms.ads.MediaContent (Google Mobile Ads): the type of a native
// ad's media (NativeAd.getMediaContent, MediaView.setMediaContent).
package com.google.android.gms.ads;

public interface MediaContent {
}
