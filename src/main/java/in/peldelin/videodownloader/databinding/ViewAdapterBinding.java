/*
 * Binds the view_adapter layout, a ConstraintLayout root with two ImageViews, so callers reach
 * them as fields without repeating lookups. inflate produces the tree and passes it to bind, which
 * checks that both children exist before building the object. The first missing child aborts with
 * a NullPointerException that names its ID.
 */
package in.peldelin.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.peldelin.videodownloader.R;

public final class ViewAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gridImage;

  @NonNull
  public final ImageView play;

  private ViewAdapterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView gridImage,
      @NonNull ImageView play) {
    this.rootView = rootView;
    this.gridImage = gridImage;
    this.play = play;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and without container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attachment happens separately below, so both
    // paths share bind.
    View root = inflater.inflate(R.layout.view_adapter, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdapterBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.gridImage;
      // The typed assignment casts the found view, so a non-ImageView under this ID throws
      // ClassCastException instead of the missing-ID error.
      ImageView gridImage = ViewBindings.findChildViewById(rootView, id);
      if (gridImage == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ViewAdapterBinding((ConstraintLayout) rootView, gridImage, play);
    }
    // If gridImage is found but play is not, id holds R.id.play and the message ends with the
    // package, :id/ and play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
