/*
 * Binds the custom_radio_button layout, a RelativeLayout root holding a RadioButton and two
 * TextViews. inflate creates the tree and passes its root to bind. bind looks up the three
 * children by ID, stops at the first missing one and reports its resource name. Otherwise it
 * returns a holder in which every field is set.
 */
package in.peldelin.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.peldelin.videodownloader.R;

public final class CustomRadioButtonBinding implements ViewBinding {
  /**
   * bind casts the view it receives to this type, so a root of any other class fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView secondaryText;

  private CustomRadioButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView primaryText, @NonNull RadioButton radioButton,
      @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.radioButton = radioButton;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false; parent only shapes the layout params, and
    // attaching happens in the next step when requested.
    View root = inflater.inflate(R.layout.custom_radio_button, parent, false);
    // A true attachToParent with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRadioButtonBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried so that a break can report exactly which child was missing.
    int id;
    // Lookups run in the order primaryText, radioButton, secondaryText; if the first two are
    // present and secondaryText is not, the error names secondaryText.
    missingId: {
      id = R.id.primaryText;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // Reached only after all three lookups returned a view.
      return new CustomRadioButtonBinding((RelativeLayout) rootView, primaryText, radioButton,
          secondaryText);
    }
    // The numeric ID becomes a readable resource name for the exception message; an ID unknown to
    // the resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
