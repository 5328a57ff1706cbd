/*
 * Binds the activity_video_player layout, exposing its RelativeLayout root plus three required
 * children: backIV, displayVV and download_mNative_AD_Container. bind looks them up in that order
 * and throws a NullPointerException naming the first one missing, so every instance holds all
 * three views.
 */
package in.peldelin.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.peldelin.videodownloader.R;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final VideoView displayVV;

  @NonNull
  public final FrameLayout downloadMNativeADContainer;

  /**
   * Private; reached only from bind after each argument has been found.
   */
  private ActivityVideoPlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIV,
      @NonNull VideoView displayVV, @NonNull FrameLayout downloadMNativeADContainer) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.displayVV = displayVV;
    this.downloadMNativeADContainer = downloadMNativeADContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Attachment happens after inflation so
   * that bind always receives the layout root.
   */
  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks to the throw below with id still set to the missing
    // view's id.
    missingId: {
      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.displayVV;
      // The result is cast to VideoView, so an element with this id of another class throws
      // ClassCastException here.
      VideoView displayVV = ViewBindings.findChildViewById(rootView, id);
      if (displayVV == null) {
        break missingId;
      }

      id = R.id.download_mNative_AD_Container;
      FrameLayout downloadMNativeADContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadMNativeADContainer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's root element must be of that class.
      return new ActivityVideoPlayerBinding((RelativeLayout) rootView, backIV, displayVV,
          downloadMNativeADContainer);
    }
    // Example: a tree with backIV but no displayVV leaves id at R.id.displayVV, and the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
