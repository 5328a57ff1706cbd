/*
 * Binds the dialog_disclaimer layout to a ScrollView, three TextViews and the RelativeLayout root.
 * The root is exposed both through getRoot and as the public rlAddPlaylist field. bind resolves
 * the children by ID in order and throws for the first one missing. The root itself is checked
 * only by the cast.
 */
package in.peldelin.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.peldelin.videodownloader.R;

public final class DialogDisclaimerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView disclaimerScrollview;

  /**
   * Refers to the same object as rootView, so changes made through either reference affect the one
   * view.
   */
  @NonNull
  public final RelativeLayout rlAddPlaylist;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewDisclaimer;

  /**
   * Private; receives rootView twice, once as the root and once as rlAddPlaylist.
   */
  private DialogDisclaimerBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView disclaimerScrollview, @NonNull RelativeLayout rlAddPlaylist,
      @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView textViewDisclaimer) {
    this.rootView = rootView;
    this.disclaimerScrollview = disclaimerScrollview;
    this.rlAddPlaylist = rlAddPlaylist;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textViewDisclaimer = textViewDisclaimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisclaimerBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches beneath rootView, so the root's own ID could not be resolved that
    // way; instead the root is cast, which fails with ClassCastException if it is not a
    // RelativeLayout.
    missingId: {
      id = R.id.disclaimer_scrollview;
      ScrollView disclaimerScrollview = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerScrollview == null) {
        break missingId;
      }

      // The root layout doubles as rlAddPlaylist.
      RelativeLayout rlAddPlaylist = (RelativeLayout) rootView;

      // The cast above runs only after disclaimer_scrollview was found, so a layout missing the
      // scroll view throws the missing-view error before the root's type is ever checked.
      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textView_disclaimer;
      TextView textViewDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisclaimer == null) {
        break missingId;
      }

      // Reached only when all four child lookups succeeded; rootView appears twice in the call.
      return new DialogDisclaimerBinding((RelativeLayout) rootView, disclaimerScrollview,
          rlAddPlaylist, textView8, textView9, textViewDisclaimer);
    }
    // The resource name of the first missing ID becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
