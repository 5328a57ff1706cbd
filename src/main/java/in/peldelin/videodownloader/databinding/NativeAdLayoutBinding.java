/*
 * Binds the native_ad_layout layout to typed view references. inflate turns the XML into a view
 * tree, can attach it to a parent, and passes the root to bind. bind finds six required children
 * by ID and stops at the first one that is absent. The root must be a NativeAdView, and getRoot
 * returns it with that type, so callers can hand it the headline, body, advertiser, icon, media
 * and rating views without casting. Once built, the object only holds fixed references and does no
 * further lookups.
 */
package in.peldelin.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import in.peldelin.videodownloader.R;

public final class NativeAdLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the tree's top view is reached through the
   * ViewBinding method.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final TextView adBodyText;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView advIcon;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final RatingBar starRating;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned a non-null view.
   */
  private NativeAdLayoutBinding(@NonNull NativeAdView rootView, @NonNull TextView adAdvertiser,
      @NonNull TextView adBodyText, @NonNull TextView adHeadline, @NonNull ImageView advIcon,
      @NonNull MediaView mediaView, @NonNull RatingBar starRating) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adBodyText = adBodyText;
    this.adHeadline = adHeadline;
    this.advIcon = advIcon;
    this.mediaView = mediaView;
    this.starRating = starRating;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes get LayoutParams from it, but attach
    // is always false here. Attaching is done below, so both paths end in the same bind call.
    View root = inflater.inflate(R.layout.native_ad_layout, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdLayoutBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_body_text;
      TextView adBodyText = ViewBindings.findChildViewById(rootView, id);
      if (adBodyText == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.adv_icon;
      ImageView advIcon = ViewBindings.findChildViewById(rootView, id);
      if (advIcon == null) {
        break missingId;
      }

      id = R.id.media_view;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.star_rating;
      RatingBar starRating = ViewBindings.findChildViewById(rootView, id);
      if (starRating == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a NativeAdView.
      return new NativeAdLayoutBinding((NativeAdView) rootView, adAdvertiser, adBodyText,
          adHeadline, advIcon, mediaView, starRating);
    }
    // id still holds the ID that failed, so its full resource name is reported. For example, if
    // ad_advertiser and ad_body_text are found but ad_headline is not, the message ends with the
    // package followed by :id/ad_headline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
