/*
 * Binds the activity_splash layout, whose root is a ConstraintLayout, and exposes three required
 * children as fields. bind checks iv_splash_back, splash_animation and welcome_vid in that order.
 * The first one absent ends the check with a NullPointerException naming it, and only a tree
 * holding all three yields an instance.
 */
package in.peldelin.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import in.peldelin.videodownloader.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSplashBack;

  @NonNull
  public final LottieAnimationView splashAnimation;

  @NonNull
  public final TextView welcomeVid;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSplashBack, @NonNull LottieAnimationView splashAnimation,
      @NonNull TextView welcomeVid) {
    this.rootView = rootView;
    this.ivSplashBack = ivSplashBack;
    this.splashAnimation = splashAnimation;
    this.welcomeVid = welcomeVid;
  }

  /**
   * Returns the ConstraintLayout type rather than plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView below throws
   * NullPointerException.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path can name the first view that was
    // missing.
    int id;
    missingId: {
      id = R.id.iv_splash_back;
      AppCompatImageView ivSplashBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashBack == null) {
        break missingId;
      }

      id = R.id.splash_animation;
      // The generic result is cast to LottieAnimationView, so an element with this id of another
      // class throws ClassCastException here.
      LottieAnimationView splashAnimation = ViewBindings.findChildViewById(rootView, id);
      if (splashAnimation == null) {
        break missingId;
      }

      id = R.id.welcome_vid;
      TextView welcomeVid = ViewBindings.findChildViewById(rootView, id);
      if (welcomeVid == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a ConstraintLayout fails
      // this cast.
      return new ActivitySplashBinding((ConstraintLayout) rootView, ivSplashBack, splashAnimation,
          welcomeVid);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
