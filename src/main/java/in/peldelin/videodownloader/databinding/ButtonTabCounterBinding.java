/*
 * Binds the button_tab_counter layout, whose views are inflated straight into a caller-supplied
 * parent rather than under a root of their own. The parent becomes the binding's root. bind looks
 * up the counter image, the counter text and a ConstraintLayout beneath it, throwing for the first
 * that is absent.
 */
package in.peldelin.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.peldelin.videodownloader.R;

public final class ButtonTabCounterBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent the caller passed, not a node taken from
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView counterBox;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final ConstraintLayout topBarLayoutHome;

  private ButtonTabCounterBinding(@NonNull View rootView, @NonNull ImageView counterBox,
      @NonNull TextView counterText, @NonNull ConstraintLayout topBarLayoutHome) {
    this.rootView = rootView;
    this.counterBox = counterBox;
    this.counterText = counterText;
    this.topBarLayoutHome = topBarLayoutHome;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes no attach flag: a parent is mandatory because the layout's views go directly into it.
   */
  @NonNull
  public static ButtonTabCounterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly, so a null parent fails with a message naming it before any inflation is
    // attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent, which
    // is why bind then runs on parent itself.
    inflater.inflate(R.layout.button_tab_counter, parent);
    return bind(parent);
  }

  @NonNull
  public static ButtonTabCounterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.counter_box;
      ImageView counterBox = ViewBindings.findChildViewById(rootView, id);
      if (counterBox == null) {
        break missingId;
      }

      id = R.id.counter_text;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.top_bar_layout_home;
      ConstraintLayout topBarLayoutHome = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayoutHome == null) {
        break missingId;
      }

      // The root needs no cast, since it is kept as plain View.
      return new ButtonTabCounterBinding(rootView, counterBox, counterText, topBarLayoutHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
