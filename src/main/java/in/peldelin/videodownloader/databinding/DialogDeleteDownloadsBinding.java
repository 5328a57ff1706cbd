/*
 * Binds the dialog_delete_downloads layout, a LinearLayout root with one required CheckBox bound
 * as deleteWithFile. inflate creates the tree, and bind finds the CheckBox by ID. bind returns the
 * holder, or throws with the resource name of the ID when the CheckBox is absent.
 */
package in.peldelin.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.peldelin.videodownloader.R;

public final class DialogDeleteDownloadsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox deleteWithFile;

  private DialogDeleteDownloadsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox deleteWithFile) {
    this.rootView = rootView;
    this.deleteWithFile = deleteWithFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent is used only for layout params, and attaching follows
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delete_downloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteDownloadsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labelled block still provides the failure path: a missing
    // delete_with_file breaks out to the lines that build the exception.
    missingId: {
      id = R.id.delete_with_file;
      CheckBox deleteWithFile = ViewBindings.findChildViewById(rootView, id);
      if (deleteWithFile == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogDeleteDownloadsBinding((LinearLayout) rootView, deleteWithFile);
    }
    // The message carries the resource name of the absent CheckBox ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
