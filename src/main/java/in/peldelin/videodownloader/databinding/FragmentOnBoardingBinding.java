/*
 * Inflates the fragment_on_boarding layout and binds the onboarding pager, its tab indicator and
 * the navigation buttons to public fields. inflate builds the tree, and bind resolves each view
 * beneath the root by id, reaching the private constructor only when all six lookups succeed. The
 * root RelativeLayout serves twice: it is both getRoot's result and the rlCreateAccount field, so
 * callers can use either reference for it.
 */
package in.peldelin.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import in.peldelin.videodownloader.R;

public final class FragmentOnBoardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomNavigation;

  @NonNull
  public final Button btnContinueOnboard;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final TabLayout pageIndicator;

  @NonNull
  public final RelativeLayout rlCreateAccount;

  @NonNull
  public final Button skipOnboard;

  @NonNull
  public final ViewPager2 viewPagerOnBoarding;

  private FragmentOnBoardingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomNavigation, @NonNull Button btnContinueOnboard,
      @NonNull Button btnNextStep, @NonNull TabLayout pageIndicator,
      @NonNull RelativeLayout rlCreateAccount, @NonNull Button skipOnboard,
      @NonNull ViewPager2 viewPagerOnBoarding) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.btnContinueOnboard = btnContinueOnboard;
    this.btnNextStep = btnNextStep;
    this.pageIndicator = pageIndicator;
    this.rlCreateAccount = rlCreateAccount;
    this.skipOnboard = skipOnboard;
    this.viewPagerOnBoarding = viewPagerOnBoarding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so the returned view is the layout root even
    // when a parent is passed.
    View root = inflater.inflate(R.layout.fragment_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the error.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the first missing view. If
    // bottom_navigation is present but btn_continue_onboard is not, the error names
    // btn_continue_onboard.
    missingId: {
      id = R.id.bottom_navigation;
      RelativeLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.btn_continue_onboard;
      Button btnContinueOnboard = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueOnboard == null) {
        break missingId;
      }

      id = R.id.btn_next_step;
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      TabLayout pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      // rlCreateAccount is the root itself, taken by a direct cast with no lookup, no id update
      // and no null check, so getRoot and rlCreateAccount return the same object. A root of
      // another type fails here with ClassCastException, after the first four lookups.
      RelativeLayout rlCreateAccount = (RelativeLayout) rootView;

      id = R.id.skip_onboard;
      Button skipOnboard = ViewBindings.findChildViewById(rootView, id);
      if (skipOnboard == null) {
        break missingId;
      }

      id = R.id.viewPager_on_boarding;
      ViewPager2 viewPagerOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOnBoarding == null) {
        break missingId;
      }

      // The root is cast again for rootView. This cast cannot fail, because the cast on the
      // rlCreateAccount line already checked the type.
      return new FragmentOnBoardingBinding((RelativeLayout) rootView, bottomNavigation,
          btnContinueOnboard, btnNextStep, pageIndicator, rlCreateAccount, skipOnboard,
          viewPagerOnBoarding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
