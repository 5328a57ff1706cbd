/*
 * Inflates the fragment_downloading layout and holds typed references to its eight id-carrying
 * child views, so callers need no further lookups. Either inflate overload builds the view tree
 * and passes it to bind. bind finds each child by id in a fixed order and calls the private
 * constructor only after all eight are found, so every field of a returned object is non-null. If
 * a child is absent, bind throws rather than returning a partly filled binding. The references are
 * final and never refreshed, so a binding belongs to the one view tree it was built from.
 */
package in.peldelin.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import in.peldelin.videodownloader.R;

public final class FragmentDownloadingBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the view it is given to ConstraintLayout, so a root
   * of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 downloadListViewpager;

  @NonNull
  public final FrameLayout downloadMNativeADContainer;

  @NonNull
  public final LinearLayout internetRequired;

  @NonNull
  public final LinearLayout layoutWebsiteDropdown;

  @NonNull
  public final ImageView showGrid;

  @NonNull
  public final TextView sortingSite;

  @NonNull
  public final TabLayout tlHeader;

  @NonNull
  public final Toolbar toolbarDownload;

  private FragmentDownloadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 downloadListViewpager,
      @NonNull FrameLayout downloadMNativeADContainer,
      @NonNull LinearLayout internetRequired, @NonNull LinearLayout layoutWebsiteDropdown,
      @NonNull ImageView showGrid, @NonNull TextView sortingSite, @NonNull TabLayout tlHeader,
      @NonNull Toolbar toolbarDownload) {
    this.rootView = rootView;
    this.downloadListViewpager = downloadListViewpager;
    this.downloadMNativeADContainer = downloadMNativeADContainer;
    this.internetRequired = internetRequired;
    this.layoutWebsiteDropdown = layoutWebsiteDropdown;
    this.showGrid = showGrid;
    this.sortingSite = sortingSite;
    this.tlHeader = tlHeader;
    this.toolbarDownload = toolbarDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. Attachment stays
    // false so that the add below happens only on request. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups run in field order, and id is set before each one, so when a break leaves the block,
    // id holds the first absent view's id. For example, if the pager, the container and both
    // layouts are found but show_grid is not, id is R.id.show_grid.
    missingId: {
      id = R.id.download_list_viewpager;
      ViewPager2 downloadListViewpager = ViewBindings.findChildViewById(rootView, id);
      if (downloadListViewpager == null) {
        break missingId;
      }

      id = R.id.download_mNative_AD_Container;
      FrameLayout downloadMNativeADContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadMNativeADContainer == null) {
        break missingId;
      }

      id = R.id.internet_required;
      LinearLayout internetRequired = ViewBindings.findChildViewById(rootView, id);
      if (internetRequired == null) {
        break missingId;
      }

      id = R.id.layout_website_dropdown;
      LinearLayout layoutWebsiteDropdown = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebsiteDropdown == null) {
        break missingId;
      }

      id = R.id.show_grid;
      ImageView showGrid = ViewBindings.findChildViewById(rootView, id);
      if (showGrid == null) {
        break missingId;
      }

      id = R.id.sorting_site;
      TextView sortingSite = ViewBindings.findChildViewById(rootView, id);
      if (sortingSite == null) {
        break missingId;
      }

      id = R.id.tl_header;
      TabLayout tlHeader = ViewBindings.findChildViewById(rootView, id);
      if (tlHeader == null) {
        break missingId;
      }

      id = R.id.toolbar_download;
      Toolbar toolbarDownload = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDownload == null) {
        break missingId;
      }

      return new FragmentDownloadingBinding((ConstraintLayout) rootView, downloadListViewpager,
          downloadMNativeADContainer, internetRequired, layoutWebsiteDropdown, showGrid,
          sortingSite, tlHeader, toolbarDownload);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in
    // package:id/show_grid rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
