/*
 * Binds the R.layout.layout_menu_items_holder layout to an icon and a title text view, with
 * clHomeItems referring to the ConstraintLayout root itself. inflate produces the root and passes
 * it to bind, which casts the root, finds the two children by ID in order and throws on the first
 * one it cannot find.
 */
package in.peldelin.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.peldelin.videodownloader.R;

public final class LayoutMenuItemsHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private rootView, taken from the cast in bind rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout clHomeItems;

  @NonNull
  public final AppCompatImageView ivItemsIcon;

  @NonNull
  public final TextView tvItemTitle;

  private LayoutMenuItemsHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHomeItems, @NonNull AppCompatImageView ivItemsIcon,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.clHomeItems = clHomeItems;
    this.ivItemsIcon = ivItemsIcon;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuItemsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuItemsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the item root; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_menu_items_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuItemsHolderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      // If both children are absent, only iv_items_icon is reported, because the break happens at
      // the first failed lookup.
      id = R.id.iv_items_icon;
      AppCompatImageView ivItemsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemsIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as clHomeItems.
      return new LayoutMenuItemsHolderBinding((ConstraintLayout) rootView, rootView1, ivItemsIcon,
          tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
