/*
 * Binds the bottom_sheet_menu layout to typed references so callers never search the view tree
 * themselves. The inflate overloads build the tree and hand its root to bind. bind resolves twelve
 * required child views by ID and wraps them, together with the root, in one immutable holder. The
 * private constructor fills every field once, so a holder either has every view or is never
 * created. Callers reach the views through the public final fields and pass getRoot to whatever
 * hosts the sheet.
 */
package in.peldelin.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.peldelin.videodownloader.R;

public final class BottomSheetMenuBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts whatever view it receives to this type, so the
   * layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomArrow;

  @NonNull
  public final TextView bottomMenuTitle;

  @NonNull
  public final ConstraintLayout clBottomMenu;

  @NonNull
  public final ConstraintLayout extraInfo;

  @NonNull
  public final ImageView ivCloseMenu;

  @NonNull
  public final TextView lockDesc;

  @NonNull
  public final CardView renameMenu;

  @NonNull
  public final RecyclerView rvMenuItems;

  @NonNull
  public final TextView secFolder;

  @NonNull
  public final TextView secureDesc;

  @NonNull
  public final ImageView spotAudio;

  @NonNull
  public final ImageView spotLock;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores the
   * references without checking them again.
   */
  private BottomSheetMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bottomArrow,
      @NonNull TextView bottomMenuTitle, @NonNull ConstraintLayout clBottomMenu,
      @NonNull ConstraintLayout extraInfo, @NonNull ImageView ivCloseMenu,
      @NonNull TextView lockDesc, @NonNull CardView renameMenu, @NonNull RecyclerView rvMenuItems,
      @NonNull TextView secFolder, @NonNull TextView secureDesc, @NonNull ImageView spotAudio,
      @NonNull ImageView spotLock) {
    this.rootView = rootView;
    this.bottomArrow = bottomArrow;
    this.bottomMenuTitle = bottomMenuTitle;
    this.clBottomMenu = clBottomMenu;
    this.extraInfo = extraInfo;
    this.ivCloseMenu = ivCloseMenu;
    this.lockDesc = lockDesc;
    this.renameMenu = renameMenu;
    this.rvMenuItems = rvMenuItems;
    this.secFolder = secFolder;
    this.secureDesc = secureDesc;
    this.spotAudio = spotAudio;
    this.spotLock = spotLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static BottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent without adding the view; adding it is done separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_menu, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMenuBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break the error can name the first
    // view that was not found.
    int id;
    // Each lookup leaves this labelled block on the first null and skips the rest: if spot_audio
    // is absent, spot_lock is never checked and the exception names spot_audio.
    missingId: {
      id = R.id.bottom_arrow;
      ImageView bottomArrow = ViewBindings.findChildViewById(rootView, id);
      if (bottomArrow == null) {
        break missingId;
      }

      id = R.id.bottom_menu_title;
      TextView bottomMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuTitle == null) {
        break missingId;
      }

      id = R.id.cl_bottom_menu;
      ConstraintLayout clBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMenu == null) {
        break missingId;
      }

      id = R.id.extra_info;
      ConstraintLayout extraInfo = ViewBindings.findChildViewById(rootView, id);
      if (extraInfo == null) {
        break missingId;
      }

      id = R.id.iv_close_menu;
      ImageView ivCloseMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseMenu == null) {
        break missingId;
      }

      id = R.id.lock_desc;
      TextView lockDesc = ViewBindings.findChildViewById(rootView, id);
      if (lockDesc == null) {
        break missingId;
      }

      id = R.id.rename_menu;
      CardView renameMenu = ViewBindings.findChildViewById(rootView, id);
      if (renameMenu == null) {
        break missingId;
      }

      id = R.id.rv_menu_items;
      RecyclerView rvMenuItems = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuItems == null) {
        break missingId;
      }

      id = R.id.sec_folder;
      TextView secFolder = ViewBindings.findChildViewById(rootView, id);
      if (secFolder == null) {
        break missingId;
      }

      id = R.id.secure_desc;
      TextView secureDesc = ViewBindings.findChildViewById(rootView, id);
      if (secureDesc == null) {
        break missingId;
      }

      id = R.id.spot_audio;
      ImageView spotAudio = ViewBindings.findChildViewById(rootView, id);
      if (spotAudio == null) {
        break missingId;
      }

      id = R.id.spot_lock;
      ImageView spotLock = ViewBindings.findChildViewById(rootView, id);
      if (spotLock == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new BottomSheetMenuBinding((ConstraintLayout) rootView, bottomArrow, bottomMenuTitle,
          clBottomMenu, extraInfo, ivCloseMenu, lockDesc, renameMenu, rvMenuItems, secFolder,
          secureDesc, spotAudio, spotLock);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message,
    // and throws if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
