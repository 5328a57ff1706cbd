/*
 * Gives typed access to the empty_lay layout: a RelativeLayout root holding a text view, an image
 * and a LinearLayout. inflate builds the tree and delegates to bind. bind reuses the root as
 * emptyLay and searches only for the three children, throwing with the first missing id.
 */
package in.peldelin.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.peldelin.videodownloader.R;

public final class EmptyLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, because bind casts the root for it instead of searching.
   */
  @NonNull
  public final RelativeLayout emptyLay;

  @NonNull
  public final AppCompatTextView noStatusFound;

  @NonNull
  public final ImageView noStatusImg;

  @NonNull
  public final LinearLayout noWhatsappStatus;

  private EmptyLayBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout emptyLay,
      @NonNull AppCompatTextView noStatusFound, @NonNull ImageView noStatusImg,
      @NonNull LinearLayout noWhatsappStatus) {
    this.rootView = rootView;
    this.emptyLay = emptyLay;
    this.noStatusFound = noStatusFound;
    this.noStatusImg = noStatusImg;
    this.noWhatsappStatus = noWhatsappStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never attaches during inflation; when attachToParent is true the root is added with addView
   * afterwards, which requires a non-null parent.
   */
  @NonNull
  public static EmptyLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // emptyLay is the root itself, so it cannot be reported missing; a root that is not a
      // RelativeLayout throws ClassCastException before any child is searched.
      RelativeLayout emptyLay = (RelativeLayout) rootView;

      // Example: if no_status_img and no_whatsapp_status are both absent, the message names
      // no_status_img, the earlier of the two.
      id = R.id.no_status_found;
      AppCompatTextView noStatusFound = ViewBindings.findChildViewById(rootView, id);
      if (noStatusFound == null) {
        break missingId;
      }

      id = R.id.no_status_img;
      ImageView noStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (noStatusImg == null) {
        break missingId;
      }

      id = R.id.no_whatsapp_status;
      LinearLayout noWhatsappStatus = ViewBindings.findChildViewById(rootView, id);
      if (noWhatsappStatus == null) {
        break missingId;
      }

      return new EmptyLayBinding((RelativeLayout) rootView, emptyLay, noStatusFound, noStatusImg,
          noWhatsappStatus);
    }
    // Only the three searched ids can reach this line; the name comes from the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
