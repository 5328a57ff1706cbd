/*
 * Gives typed access to the views of the activity_history layout: the root RelativeLayout, a back
 * button, a delete-history box, an ad FrameLayout, a no-history box, a show-history box, a main
 * RelativeLayout and the history RecyclerView. inflate builds the layout and passes its root to
 * bind. bind resolves every view, then constructs the binding, so all fields are non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.peldelin.videodownloader.R;

public final class ActivityHistoryBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind, so the layout's top-level element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout btnDeleteHistory;

  @NonNull
  public final FrameLayout downloadMNativeADContainer;

  @NonNull
  public final LinearLayout llNoHistory;

  @NonNull
  public final LinearLayout llShowHistory;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final RecyclerView rvHistoryList;

  /**
   * Reached only from bind, after all seven lookups have succeeded.
   */
  private ActivityHistoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout btnDeleteHistory, @NonNull FrameLayout downloadMNativeADContainer,
      @NonNull LinearLayout llNoHistory, @NonNull LinearLayout llShowHistory,
      @NonNull RelativeLayout mainContent, @NonNull RecyclerView rvHistoryList) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnDeleteHistory = btnDeleteHistory;
    this.downloadMNativeADContainer = downloadMNativeADContainer;
    this.llNoHistory = llNoHistory;
    this.llShowHistory = llShowHistory;
    this.mainContent = mainContent;
    this.rvHistoryList = rvHistoryList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root itself; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    // A true attachToParent with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error below can name the view that failed.
    int id;
    // Each lookup that finds nothing breaks out of this labeled block to the throw. Checks run in
    // field order, so if rvHistoryList and llNoHistory are both absent, llNoHistory is named.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_delete_history;
      LinearLayout btnDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteHistory == null) {
        break missingId;
      }

      id = R.id.download_mNative_AD_Container;
      FrameLayout downloadMNativeADContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadMNativeADContainer == null) {
        break missingId;
      }

      id = R.id.llNoHistory;
      LinearLayout llNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (llNoHistory == null) {
        break missingId;
      }

      id = R.id.llShowHistory;
      LinearLayout llShowHistory = ViewBindings.findChildViewById(rootView, id);
      if (llShowHistory == null) {
        break missingId;
      }

      id = R.id.mainContent;
      RelativeLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.rvHistoryList;
      RecyclerView rvHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityHistoryBinding((RelativeLayout) rootView, backBtn, btnDeleteHistory,
          downloadMNativeADContainer, llNoHistory, llShowHistory, mainContent, rvHistoryList);
    }
    // Resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
