/*
 * Binds the R.layout.my_status_fragment layout, a RelativeLayout root, to a FrameLayout container
 * and a GridView. inflate hands the new root to bind, which finds both children by ID and throws
 * NullPointerException naming the first missing one, so a binding returned from it always holds
 * both views.
 */
package in.peldelin.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.peldelin.videodownloader.R;

public final class MyStatusFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as FrameLayout, so views added to it stack according to FrameLayout rules.
   */
  @NonNull
  public final FrameLayout downloadMNativeADContainer;

  @NonNull
  public final GridView videoGrid;

  private MyStatusFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout downloadMNativeADContainer, @NonNull GridView videoGrid) {
    this.rootView = rootView;
    this.downloadMNativeADContainer = downloadMNativeADContainer;
    this.videoGrid = videoGrid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyStatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_status_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyStatusFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      // The container is checked first, so when both views are absent the message names
      // download_mNative_AD_Container, not videoGrid.
      id = R.id.download_mNative_AD_Container;
      FrameLayout downloadMNativeADContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadMNativeADContainer == null) {
        break missingId;
      }

      id = R.id.videoGrid;
      GridView videoGrid = ViewBindings.findChildViewById(rootView, id);
      if (videoGrid == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout; it runs only after
      // both lookups succeed.
      return new MyStatusFragmentBinding((RelativeLayout) rootView, downloadMNativeADContainer,
          videoGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
