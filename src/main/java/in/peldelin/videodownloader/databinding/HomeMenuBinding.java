/*
 * Wraps the views of the R.layout.home_menu layout so callers reach them through typed fields
 * instead of repeated lookups. Callers either inflate the layout with one of the two inflate
 * methods, which pass the new root to bind, or pass an already inflated root straight to bind.
 * bind looks up each of the fourteen child views by ID in a fixed order and throws at the first
 * one it cannot find, so a returned binding has every field set. The root must be a CardView,
 * which getRoot then returns.
 */
package in.peldelin.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.peldelin.videodownloader.R;

public final class HomeMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that was passed to
   * bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDisclaimer;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivFeedbackt;

  @NonNull
  public final ImageView ivHowToDown;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivShareWithFriends;

  @NonNull
  public final ImageView ivShowHistory;

  @NonNull
  public final RelativeLayout rlHomeClearCache;

  @NonNull
  public final RelativeLayout rlHomeDisclaimer;

  @NonNull
  public final RelativeLayout rlHomeHowToDown;

  @NonNull
  public final RelativeLayout rlHomeShareWithFriends;

  @NonNull
  public final RelativeLayout rlHomeShowHistory;

  @NonNull
  public final RelativeLayout rlHometoTiktok;

  @NonNull
  public final RelativeLayout rlHometoTwitter;

  /**
   * Private so that instances come only from bind, which has already found every argument; the
   * constructor itself only stores the references and checks nothing.
   */
  private HomeMenuBinding(@NonNull CardView rootView, @NonNull ImageView ivDisclaimer,
      @NonNull ImageView ivFeedback, @NonNull ImageView ivFeedbackt, @NonNull ImageView ivHowToDown,
      @NonNull ImageView ivSettings, @NonNull ImageView ivShareWithFriends,
      @NonNull ImageView ivShowHistory, @NonNull RelativeLayout rlHomeClearCache,
      @NonNull RelativeLayout rlHomeDisclaimer, @NonNull RelativeLayout rlHomeHowToDown,
      @NonNull RelativeLayout rlHomeShareWithFriends, @NonNull RelativeLayout rlHomeShowHistory,
      @NonNull RelativeLayout rlHometoTiktok, @NonNull RelativeLayout rlHometoTwitter) {
    this.rootView = rootView;
    this.ivDisclaimer = ivDisclaimer;
    this.ivFeedback = ivFeedback;
    this.ivFeedbackt = ivFeedbackt;
    this.ivHowToDown = ivHowToDown;
    this.ivSettings = ivSettings;
    this.ivShareWithFriends = ivShareWithFriends;
    this.ivShowHistory = ivShowHistory;
    this.rlHomeClearCache = rlHomeClearCache;
    this.rlHomeDisclaimer = rlHomeDisclaimer;
    this.rlHomeHowToDown = rlHomeHowToDown;
    this.rlHomeShareWithFriends = rlHomeShareWithFriends;
    this.rlHomeShowHistory = rlHomeShowHistory;
    this.rlHometoTiktok = rlHometoTiktok;
    this.rlHometoTwitter = rlHometoTwitter;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the inflated root rather than
    // the parent; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.home_menu, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMenuBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Each lookup sets id first and leaves the block with break on a null result, so the code
    // after the block runs only for a missing view, and id names the first view absent in this
    // order.
    missingId: {
      id = R.id.iv_disclaimer;
      // Searches the root's descendants, not the root itself, and returns null rather than
      // throwing when no view has the ID.
      ImageView ivDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (ivDisclaimer == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_feedbackt;
      ImageView ivFeedbackt = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackt == null) {
        break missingId;
      }

      id = R.id.iv_how_to_down;
      ImageView ivHowToDown = ViewBindings.findChildViewById(rootView, id);
      if (ivHowToDown == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.iv_share_with_friends;
      ImageView ivShareWithFriends = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWithFriends == null) {
        break missingId;
      }

      id = R.id.iv_show_history;
      ImageView ivShowHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivShowHistory == null) {
        break missingId;
      }

      id = R.id.rl_home_clear_cache;
      RelativeLayout rlHomeClearCache = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeClearCache == null) {
        break missingId;
      }

      id = R.id.rl_home_disclaimer;
      RelativeLayout rlHomeDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeDisclaimer == null) {
        break missingId;
      }

      id = R.id.rl_home_how_to_down;
      RelativeLayout rlHomeHowToDown = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeHowToDown == null) {
        break missingId;
      }

      id = R.id.rl_home_share_with_friends;
      RelativeLayout rlHomeShareWithFriends = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeShareWithFriends == null) {
        break missingId;
      }

      id = R.id.rl_home_show_history;
      RelativeLayout rlHomeShowHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeShowHistory == null) {
        break missingId;
      }

      id = R.id.rl_hometo_tiktok;
      RelativeLayout rlHometoTiktok = ViewBindings.findChildViewById(rootView, id);
      if (rlHometoTiktok == null) {
        break missingId;
      }

      id = R.id.rl_hometo_twitter;
      RelativeLayout rlHometoTwitter = ViewBindings.findChildViewById(rootView, id);
      if (rlHometoTwitter == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a CardView, so the root's type is checked after its children.
      return new HomeMenuBinding((CardView) rootView, ivDisclaimer, ivFeedback, ivFeedbackt,
          ivHowToDown, ivSettings, ivShareWithFriends, ivShowHistory, rlHomeClearCache,
          rlHomeDisclaimer, rlHomeHowToDown, rlHomeShareWithFriends, rlHomeShowHistory,
          rlHometoTiktok, rlHometoTwitter);
    }
    // Turns the numeric ID into its full resource name: if iv_settings is absent, id is
    // R.id.iv_settings at the break and the message ends with package:id/iv_settings as returned
    // by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never yields a partial binding; a layout
    // lacking any of these IDs fails here rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
