/*
 * Binds the activity_preview layout, exposing four required children as fields. bind looks up
 * backIV, downloadIV, download_mNative_AD_Container and viewPager in that order, then either wraps
 * them with the RelativeLayout root or throws naming the first id it could not find. Both inflate
 * overloads hand the inflated root to bind.
 */
package in.peldelin.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import in.peldelin.videodownloader.R;

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final LinearLayout downloadIV;

  @NonNull
  public final FrameLayout downloadMNativeADContainer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so the only path to an instance runs through bind's null checks.
   */
  private ActivityPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIV,
      @NonNull LinearLayout downloadIV, @NonNull FrameLayout downloadMNativeADContainer,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.downloadIV = downloadIV;
    this.downloadMNativeADContainer = downloadMNativeADContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null. The view is attached after inflation, so
   * bind receives the layout root and not the parent.
   */
  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the throw after the block reports the one that
    // failed. Example: a tree lacking viewPager passes the first three checks, and the message
    // names viewPager.
    int id;
    missingId: {
      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.downloadIV;
      // The result is cast to LinearLayout, so an element with this id of any other class throws
      // ClassCastException here.
      LinearLayout downloadIV = ViewBindings.findChildViewById(rootView, id);
      if (downloadIV == null) {
        break missingId;
      }

      id = R.id.download_mNative_AD_Container;
      FrameLayout downloadMNativeADContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadMNativeADContainer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root class throws
      // ClassCastException.
      return new ActivityPreviewBinding((RelativeLayout) rootView, backIV, downloadIV,
          downloadMNativeADContainer, viewPager);
    }
    // Converts the failing id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
