/*
 * Gives typed access to the views of the activity_feedback layout: the root LinearLayout, a back
 * button, a divider, three checkbox images inside three LinearLayout boxes, a main RelativeLayout,
 * and Cancel and OK texts. Both inflate overloads build the layout, then hand its root to bind.
 * bind looks up every view before it builds an instance, so no field is ever null, and a missing
 * view makes it throw at once.
 */
package in.peldelin.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.peldelin.videodownloader.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it is given, so the layout's top-level
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgCheckbox1;

  @NonNull
  public final ImageView imgCheckbox2;

  @NonNull
  public final ImageView imgCheckbox3;

  @NonNull
  public final LinearLayout llBox1;

  @NonNull
  public final LinearLayout llBox2;

  @NonNull
  public final LinearLayout llBox3;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOK;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has found
   * its view.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull View divider, @NonNull ImageView imgCheckbox1, @NonNull ImageView imgCheckbox2,
      @NonNull ImageView imgCheckbox3, @NonNull LinearLayout llBox1, @NonNull LinearLayout llBox2,
      @NonNull LinearLayout llBox3, @NonNull RelativeLayout mainContent,
      @NonNull TextView txtCancel, @NonNull TextView txtOK) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.divider = divider;
    this.imgCheckbox1 = imgCheckbox1;
    this.imgCheckbox2 = imgCheckbox2;
    this.imgCheckbox3 = imgCheckbox3;
    this.llBox1 = llBox1;
    this.llBox2 = llBox2;
    this.llBox3 = llBox3;
    this.mainContent = mainContent;
    this.txtCancel = txtCancel;
    this.txtOK = txtOK;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which is the view bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this block, skips the return and reaches the throw below.
    // Lookups run in field order, so only the first missing view is reported: if both divider and
    // llBox2 are absent, the message names divider.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgCheckbox1;
      ImageView imgCheckbox1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckbox1 == null) {
        break missingId;
      }

      id = R.id.imgCheckbox2;
      ImageView imgCheckbox2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckbox2 == null) {
        break missingId;
      }

      id = R.id.imgCheckbox3;
      ImageView imgCheckbox3 = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckbox3 == null) {
        break missingId;
      }

      id = R.id.llBox1;
      LinearLayout llBox1 = ViewBindings.findChildViewById(rootView, id);
      if (llBox1 == null) {
        break missingId;
      }

      id = R.id.llBox2;
      LinearLayout llBox2 = ViewBindings.findChildViewById(rootView, id);
      if (llBox2 == null) {
        break missingId;
      }

      id = R.id.llBox3;
      LinearLayout llBox3 = ViewBindings.findChildViewById(rootView, id);
      if (llBox3 == null) {
        break missingId;
      }

      id = R.id.mainContent;
      RelativeLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtOK;
      TextView txtOK = ViewBindings.findChildViewById(rootView, id);
      if (txtOK == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityFeedbackBinding((LinearLayout) rootView, backBtn, divider, imgCheckbox1,
          imgCheckbox2, imgCheckbox3, llBox1, llBox2, llBox3, mainContent, txtCancel, txtOK);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
