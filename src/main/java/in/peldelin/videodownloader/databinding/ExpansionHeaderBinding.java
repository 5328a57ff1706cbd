/*
 * Gives typed access to the expansion_header layout: a RelativeLayout root with an ImageView and a
 * TextView inside. inflate builds the tree first and delegates to bind. bind searches for the two
 * children and reuses the root as ExpansionHeaderHeader, so that field and getRoot return the same
 * view.
 */
package in.peldelin.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.peldelin.videodownloader.R;

public final class ExpansionHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ExpansionHeaderArrow;

  @NonNull
  public final RelativeLayout ExpansionHeaderHeader;

  @NonNull
  public final TextView ExpansionHeaderText;

  private ExpansionHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ExpansionHeaderArrow, @NonNull RelativeLayout ExpansionHeaderHeader,
      @NonNull TextView ExpansionHeaderText) {
    this.rootView = rootView;
    this.ExpansionHeaderArrow = ExpansionHeaderArrow;
    this.ExpansionHeaderHeader = ExpansionHeaderHeader;
    this.ExpansionHeaderText = ExpansionHeaderText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpansionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; with attachToParent true the root is added afterwards, so parent
   * must then be non-null.
   */
  @NonNull
  public static ExpansionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expansion_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpansionHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Searched first, so if both children are missing the message names _expansion_header_arrow.
      id = R.id._expansion_header_arrow;
      ImageView ExpansionHeaderArrow = ViewBindings.findChildViewById(rootView, id);
      if (ExpansionHeaderArrow == null) {
        break missingId;
      }

      // Taken by casting the root rather than searching, so it is never reported missing. The cast
      // sits between the two lookups: a missing arrow throws NullPointerException first, while a
      // found arrow with a non-RelativeLayout root throws ClassCastException here.
      RelativeLayout ExpansionHeaderHeader = (RelativeLayout) rootView;

      id = R.id._expansion_header_text;
      TextView ExpansionHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (ExpansionHeaderText == null) {
        break missingId;
      }

      return new ExpansionHeaderBinding((RelativeLayout) rootView, ExpansionHeaderArrow,
          ExpansionHeaderHeader, ExpansionHeaderText);
    }
    // id is still the last one assigned, which is the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
