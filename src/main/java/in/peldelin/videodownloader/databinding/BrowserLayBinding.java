/*
 * Binds the browser_lay layout to a RelativeLayout root and eight typed child references, among
 * them a TouchableWebView, two ProgressBars and a SwipeRefreshLayout. inflate builds the tree and
 * defers to bind. bind fetches each child by ID in declaration order and either returns a fully
 * populated holder or throws, naming the first ID it could not find. The holder never changes once
 * built, so its fields need no null checks.
 */
package in.peldelin.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.peldelin.videodownloader.R;
import in.peldelin.videodownloader.browser.TouchableWebView;

public final class BrowserLayBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the view it is given to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout downloadMNativeADContainer;

  @NonNull
  public final ProgressBar downloaderProgressbar;

  @NonNull
  public final ImageView ivNoVideoFound;

  @NonNull
  public final ImageView ivVideoFound;

  @NonNull
  public final ProgressBar loadingPageProgress;

  @NonNull
  public final TouchableWebView page;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * Reachable only from bind, after every required child has been found.
   */
  private BrowserLayBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout downloadMNativeADContainer, @NonNull ProgressBar downloaderProgressbar,
      @NonNull ImageView ivNoVideoFound, @NonNull ImageView ivVideoFound,
      @NonNull ProgressBar loadingPageProgress, @NonNull TouchableWebView page,
      @NonNull RelativeLayout rlDownload, @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.downloadMNativeADContainer = downloadMNativeADContainer;
    this.downloaderProgressbar = downloaderProgressbar;
    this.ivNoVideoFound = ivNoVideoFound;
    this.ivVideoFound = ivVideoFound;
    this.loadingPageProgress = loadingPageProgress;
    this.page = page;
    this.rlDownload = rlDownload;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: without a parent, the root gets default layout params and is not added
    // to any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attachToRoot
    // stays false, and attaching depends on the flag below.
    View root = inflater.inflate(R.layout.browser_lay, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, so callers must pair the flag with a
      // real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserLayBinding bind(@NonNull View rootView) {
    // Records the ID under lookup so the failure path after the block can report which view was
    // missing.
    int id;
    missingId: {
      id = R.id.download_mNative_AD_Container;
      FrameLayout downloadMNativeADContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadMNativeADContainer == null) {
        break missingId;
      }

      id = R.id.downloader_progressbar;
      ProgressBar downloaderProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (downloaderProgressbar == null) {
        break missingId;
      }

      id = R.id.iv_no_video_found;
      ImageView ivNoVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (ivNoVideoFound == null) {
        break missingId;
      }

      id = R.id.iv_video_found;
      ImageView ivVideoFound = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoFound == null) {
        break missingId;
      }

      id = R.id.loadingPageProgress;
      ProgressBar loadingPageProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingPageProgress == null) {
        break missingId;
      }

      id = R.id.page;
      // findChildViewById is generic, so the cast happens on assignment; a view under R.id.page
      // that is not a TouchableWebView throws ClassCastException rather than returning null.
      TouchableWebView page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.rl_download;
      RelativeLayout rlDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlDownload == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // Reached only if all eight lookups succeeded; casting the root fails if the layout's top
      // element is not a RelativeLayout.
      return new BrowserLayBinding((RelativeLayout) rootView, downloadMNativeADContainer,
          downloaderProgressbar, ivNoVideoFound, ivVideoFound, loadingPageProgress, page, rlDownload,
          swipeToRefresh);
    }
    // Resolves the failing numeric ID to its resource name, so the NullPointerException message
    // names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
