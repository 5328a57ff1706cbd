/*
 * Binds the R.layout.layout_history_items row layout to typed fields for two images, two text
 * views and a plain separator view, plus clHistoryUrl, which is the ConstraintLayout root itself.
 * inflate creates the root and hands it to bind, which can also take an existing root. bind casts
 * the root, looks up five children by ID in order and throws NullPointerException naming the first
 * absent one, so a built binding never holds null.
 */
package in.peldelin.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.peldelin.videodownloader.R;

public final class LayoutHistoryItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so setting a listener or background on it acts on the whole row
   * rather than on a child.
   */
  @NonNull
  public final ConstraintLayout clHistoryUrl;

  @NonNull
  public final ImageView historyLogo;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvHostUrl;

  @NonNull
  public final TextView tvHostname;

  /**
   * Declared as plain View, so any view type carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private LayoutHistoryItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHistoryUrl, @NonNull ImageView historyLogo,
      @NonNull ImageView ivMenu, @NonNull TextView tvHostUrl, @NonNull TextView tvHostname,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clHistoryUrl = clHistoryUrl;
    this.historyLogo = historyLogo;
    this.ivMenu = ivMenu;
    this.tvHostUrl = tvHostUrl;
    this.tvHostname = tvHostname;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_history_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryItemsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      // Cast before id is first assigned: a root that is not a ConstraintLayout throws
      // ClassCastException here, and the root is never reported as missing.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.history_logo;
      ImageView historyLogo = ViewBindings.findChildViewById(rootView, id);
      if (historyLogo == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      // tv_hostUrl and tv_hostname are separate IDs, and each must exist on its own for bind to
      // succeed.
      id = R.id.tv_hostUrl;
      TextView tvHostUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvHostUrl == null) {
        break missingId;
      }

      id = R.id.tv_hostname;
      TextView tvHostname = ViewBindings.findChildViewById(rootView, id);
      if (tvHostname == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new LayoutHistoryItemsBinding((ConstraintLayout) rootView, rootView1, historyLogo,
          ivMenu, tvHostUrl, tvHostname, viewLine);
    }
    // For example, a row lacking only view_line passes four lookups and the message ends with
    // id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
