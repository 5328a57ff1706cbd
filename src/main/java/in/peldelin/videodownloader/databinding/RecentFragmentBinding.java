/*
 * Connects the recent_fragment layout to code. bind resolves a GridView, a FrameLayout, a
 * LinearLayout and a SwipeRefreshLayout under the RelativeLayout root, and the private constructor
 * stores them as final public fields. Binding is all or nothing: the first of the four views not
 * found aborts with a NullPointerException that names its resource. Callers read the fields
 * directly and use getRoot as the view to display.
 */
package in.peldelin.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.peldelin.videodownloader.R;

public final class RecentFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name matches R.id.WorkImageGrid exactly, including the leading capital.
   */
  @NonNull
  public final GridView WorkImageGrid;

  @NonNull
  public final FrameLayout downloadMNativeADContainer;

  @NonNull
  public final LinearLayout sAccessBtn;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private RecentFragmentBinding(@NonNull RelativeLayout rootView, @NonNull GridView WorkImageGrid,
      @NonNull FrameLayout downloadMNativeADContainer, @NonNull LinearLayout sAccessBtn,
      @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.WorkImageGrid = WorkImageGrid;
    this.downloadMNativeADContainer = downloadMNativeADContainer;
    this.sAccessBtn = sAccessBtn;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root; attachment is always false here and is
    // handled just below.
    View root = inflater.inflate(R.layout.recent_fragment, parent, false);
    // If this is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentFragmentBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.WorkImageGrid;
      // findChildViewById searches the root's whole subtree, so these views can sit at any depth,
      // but the root itself is never matched.
      GridView WorkImageGrid = ViewBindings.findChildViewById(rootView, id);
      if (WorkImageGrid == null) {
        break missingId;
      }

      id = R.id.download_mNative_AD_Container;
      FrameLayout downloadMNativeADContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadMNativeADContainer == null) {
        break missingId;
      }

      id = R.id.sAccessBtn;
      LinearLayout sAccessBtn = ViewBindings.findChildViewById(rootView, id);
      if (sAccessBtn == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      // The cast to SwipeRefreshLayout happens at this assignment, so a view of another class
      // under this ID throws ClassCastException, not the missing-view error.
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast fails if the layout's top element is
      // not a RelativeLayout.
      return new RecentFragmentBinding((RelativeLayout) rootView, WorkImageGrid,
          downloadMNativeADContainer, sAccessBtn, swipeToRefresh);
    }
    // If sAccessBtn is absent, id was last set to R.id.sAccessBtn. The message then reads "Missing
    // required view with ID: " followed by the package, :id/ and sAccessBtn, and swipeToRefresh is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
