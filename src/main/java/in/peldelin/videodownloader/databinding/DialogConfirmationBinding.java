/*
 * Binds the dialog_confirmation layout, a RelativeLayout root holding four TextViews bound as
 * txtTitle, txtDesc, txtOK and txtNO. inflate builds the tree and hands it to bind. bind checks
 * the views in the order txtDesc, txtNO, txtOK, txtTitle, so when several are missing, only the
 * first in that order is reported.
 */
package in.peldelin.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.peldelin.videodownloader.R;

public final class DialogConfirmationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtNO;

  @NonNull
  public final TextView txtOK;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; instances exist only after bind has found all four views.
   */
  private DialogConfirmationBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtDesc,
      @NonNull TextView txtNO, @NonNull TextView txtOK, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtDesc = txtDesc;
    this.txtNO = txtNO;
    this.txtOK = txtOK;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only informs the layout params, and adding the
    // view to it happens next if requested.
    View root = inflater.inflate(R.layout.dialog_confirmation, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that it always holds the ID whose lookup just ran.
    int id;
    missingId: {
      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtNO;
      TextView txtNO = ViewBindings.findChildViewById(rootView, id);
      if (txtNO == null) {
        break missingId;
      }

      id = R.id.txtOK;
      TextView txtOK = ViewBindings.findChildViewById(rootView, id);
      if (txtOK == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, or it throws
      // ClassCastException.
      return new DialogConfirmationBinding((RelativeLayout) rootView, txtDesc, txtNO, txtOK,
          txtTitle);
    }
    // Converts the failing ID into its resource name so the exception shows which TextView the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
