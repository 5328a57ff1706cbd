/*
 * Inflates the fragment_on_boarding_inside layout and binds its title, description, image and
 * numbered card to public final fields for one onboarding page. Both inflate overloads route to
 * bind, which looks up all five views beneath the root in order and calls the private constructor
 * only when none is absent. Each inflation yields a new tree and a new binding, so separate
 * inflations give independent bindings.
 */
package in.peldelin.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.peldelin.videodownloader.R;

public final class FragmentOnBoardingInsideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView onboardDescription;

  @NonNull
  public final AppCompatImageView onboardImage;

  /**
   * onboardNumber is bound as a CardView and onboardNumberText as a separate AppCompatTextView,
   * each under its own id.
   */
  @NonNull
  public final CardView onboardNumber;

  @NonNull
  public final AppCompatTextView onboardNumberText;

  @NonNull
  public final AppCompatTextView onboardTitle;

  private FragmentOnBoardingInsideBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView onboardDescription, @NonNull AppCompatImageView onboardImage,
      @NonNull CardView onboardNumber, @NonNull AppCompatTextView onboardNumberText,
      @NonNull AppCompatTextView onboardTitle) {
    this.rootView = rootView;
    this.onboardDescription = onboardDescription;
    this.onboardImage = onboardImage;
    this.onboardNumber = onboardNumber;
    this.onboardNumberText = onboardNumberText;
    this.onboardTitle = onboardTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingInsideBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no layout params from a parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_on_boarding_inside, parent, false);
    // addView runs before bind, so with attachToParent true the parent must be non-null, and it
    // keeps the root even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingInsideBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the error.
    int id;
    // The order sets which absence is reported. If onboard_image and onboard_title are both
    // missing, the break happens at onboard_image, the earlier lookup, and only that view is
    // named.
    missingId: {
      id = R.id.onboard_description;
      AppCompatTextView onboardDescription = ViewBindings.findChildViewById(rootView, id);
      if (onboardDescription == null) {
        break missingId;
      }

      id = R.id.onboard_image;
      AppCompatImageView onboardImage = ViewBindings.findChildViewById(rootView, id);
      if (onboardImage == null) {
        break missingId;
      }

      id = R.id.onboard_number;
      CardView onboardNumber = ViewBindings.findChildViewById(rootView, id);
      if (onboardNumber == null) {
        break missingId;
      }

      id = R.id.onboard_number_text;
      AppCompatTextView onboardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (onboardNumberText == null) {
        break missingId;
      }

      id = R.id.onboard_title;
      AppCompatTextView onboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardTitle == null) {
        break missingId;
      }

      // The cast of rootView requires a RelativeLayout root; any other type fails here with
      // ClassCastException, after all five lookups.
      return new FragmentOnBoardingInsideBinding((RelativeLayout) rootView, onboardDescription,
          onboardImage, onboardNumber, onboardNumberText, onboardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
