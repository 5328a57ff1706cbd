/*
 * Binds banner_ad_lay, whose root view is itself exposed as bannerContainer. No child lookup
 * happens, and both fields refer to the same LinearLayout, so getRoot and bannerContainer return
 * one object.
 */
package in.peldelin.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.peldelin.videodownloader.R;

public final class BannerAdLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; views added to it are added to the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout bannerContainer;

  private BannerAdLayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerContainer) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAdLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerAdLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true; the view is attached after inflation so
    // bind gets the layout root.
    View root = inflater.inflate(R.layout.banner_ad_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAdLayBinding bind(@NonNull View rootView) {
    // Guards the only input, since no id lookup would otherwise report a missing view; null fails
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Takes the root itself as the container instead of looking up a child by id. The layout root
    // must therefore be a LinearLayout, or this cast throws ClassCastException.
    LinearLayout bannerContainer = (LinearLayout) rootView;

    // Passes the same view twice, once as the root and once as bannerContainer.
    return new BannerAdLayBinding((LinearLayout) rootView, bannerContainer);
  }
}
