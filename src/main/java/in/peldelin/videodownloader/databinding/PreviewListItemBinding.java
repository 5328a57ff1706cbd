/*
 * Wraps the preview_list_item layout. inflate builds the tree and gives the root to bind, which
 * looks up two ImageViews and stores them with the RelativeLayout root. A missing child ends
 * binding with a NullPointerException that names its ID, so a partly filled object is never
 * returned.
 */
package in.peldelin.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.peldelin.videodownloader.R;

public final class PreviewListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconplayer;

  @NonNull
  public final ImageView imageView;

  private PreviewListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconplayer,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.iconplayer = iconplayer;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, so both paths end in the same
    // bind call.
    View root = inflater.inflate(R.layout.preview_list_item, parent, false);
    // Passing true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewListItemBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.iconplayer;
      ImageView iconplayer = ViewBindings.findChildViewById(rootView, id);
      if (iconplayer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new PreviewListItemBinding((RelativeLayout) rootView, iconplayer, imageView);
    }
    // If iconplayer is missing, the imageView lookup never runs, so the message names only
    // iconplayer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
