/*
 * Binds the R.layout.item_top_site layout to an image, a card and a text view, with clHomeItems
 * referring to the ConstraintLayout root itself. inflate passes its new root to bind, which casts
 * the root and then finds the three children by ID, throwing on the first absent one, so no field
 * of a built binding is null.
 */
package in.peldelin.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.peldelin.videodownloader.R;

public final class ItemTopSiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as the private rootView, taken from the root cast in bind rather than
   * from a lookup.
   */
  @NonNull
  public final ConstraintLayout clHomeItems;

  @NonNull
  public final AppCompatImageView contentImage;

  @NonNull
  public final CardView cvLogo;

  @NonNull
  public final TextView text;

  private ItemTopSiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHomeItems, @NonNull AppCompatImageView contentImage,
      @NonNull CardView cvLogo, @NonNull TextView text) {
    this.rootView = rootView;
    this.clHomeItems = clHomeItems;
    this.contentImage = contentImage;
    this.cvLogo = cvLogo;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopSiteBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      // The cast comes before any id is set, so a root of the wrong type throws ClassCastException
      // at once instead of the missing-view exception.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.content_image;
      AppCompatImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.cv_logo;
      // The search covers all descendants of the root, so content_image is found whether or not it
      // sits inside this card.
      CardView cvLogo = ViewBindings.findChildViewById(rootView, id);
      if (cvLogo == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemTopSiteBinding((ConstraintLayout) rootView, rootView1, contentImage, cvLogo,
          text);
    }
    // With content_image present but cv_logo absent, id is R.id.cv_logo here and text is never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
