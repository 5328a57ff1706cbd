/*
 * Gives typed access to the nine required views of R.layout.fragment_tabs. inflate builds the tree
 * and passes its root to bind, which finds each view by id in a fixed order and throws, naming the
 * first one absent. Otherwise bind builds the binding through the private constructor, so every
 * field is non-null.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.peldelin.videodownloader.R;

public final class FragmentTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout close;

  /**
   * Declared as a plain View, so only View methods are available on it unless a caller casts. bind
   * accepts any view type with this id.
   */
  @NonNull
  public final View closeIcon;

  @NonNull
  public final AppCompatImageView deleteAllTabs;

  @NonNull
  public final RelativeLayout emptytab;

  @NonNull
  public final ImageView faviconemp;

  @NonNull
  public final AppCompatImageView ivBackTab;

  @NonNull
  public final LinearLayout llNewTab;

  @NonNull
  public final RecyclerView rvTabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order must match the arguments in bind. deleteAllTabs and ivBackTab are both
   * AppCompatImageView, so swapping them would still compile.
   */
  private FragmentTabsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout close,
      @NonNull View closeIcon, @NonNull AppCompatImageView deleteAllTabs,
      @NonNull RelativeLayout emptytab, @NonNull ImageView faviconemp,
      @NonNull AppCompatImageView ivBackTab, @NonNull LinearLayout llNewTab,
      @NonNull RecyclerView rvTabs, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.close = close;
    this.closeIcon = closeIcon;
    this.deleteAllTabs = deleteAllTabs;
    this.emptytab = emptytab;
    this.faviconemp = faviconemp;
    this.ivBackTab = ivBackTab;
    this.llNewTab = llNewTab;
    this.rvTabs = rvTabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's root, and parent only supplies
    // layout parameters. When attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabsBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view can be reported by name.
    int id;
    // On any null lookup the block is left with id still set to that view's id. Lookups go from
    // close to toolbar, so only the first missing one is reported. Example: if close and
    // close_icon exist but delete_all_tabs does not, the message names delete_all_tabs.
    missingId: {
      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_icon;
      View closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.delete_all_tabs;
      AppCompatImageView deleteAllTabs = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllTabs == null) {
        break missingId;
      }

      id = R.id.emptytab;
      RelativeLayout emptytab = ViewBindings.findChildViewById(rootView, id);
      if (emptytab == null) {
        break missingId;
      }

      id = R.id.faviconemp;
      ImageView faviconemp = ViewBindings.findChildViewById(rootView, id);
      if (faviconemp == null) {
        break missingId;
      }

      id = R.id.iv_back_tab;
      AppCompatImageView ivBackTab = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTab == null) {
        break missingId;
      }

      id = R.id.ll_new_tab;
      LinearLayout llNewTab = ViewBindings.findChildViewById(rootView, id);
      if (llNewTab == null) {
        break missingId;
      }

      id = R.id.rv_tabs;
      RecyclerView rvTabs = ViewBindings.findChildViewById(rootView, id);
      if (rvTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, but only once
      // all nine views have been found.
      return new FragmentTabsBinding((ConstraintLayout) rootView, close, closeIcon, deleteAllTabs,
          emptytab, faviconemp, ivBackTab, llNewTab, rvTabs, toolbar);
    }
    // Reached only through a break; turns the failing id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
