/*
 * Binds the six required views of R.layout.fragment_whatsapp_main, among them a TabLayout, a
 * ViewPager and an AppBarLayout from the material and viewpager libraries. inflate produces the
 * root, and bind looks each view up by id in a fixed order. bind returns a binding only when all
 * six are present; otherwise it throws with the name of the first missing one.
 */
package in.peldelin.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import in.peldelin.videodownloader.R;

public final class FragmentWhatsappMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final ImageView whatsIV;

  @NonNull
  public final AppBarLayout whatsappAppBarLayout;

  @NonNull
  public final LinearLayout whatsappSelection;

  @NonNull
  public final Toolbar whatsappToolbarHost;

  private FragmentWhatsappMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tablayout, @NonNull ViewPager viewpager, @NonNull ImageView whatsIV,
      @NonNull AppBarLayout whatsappAppBarLayout, @NonNull LinearLayout whatsappSelection,
      @NonNull Toolbar whatsappToolbarHost) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
    this.whatsIV = whatsIV;
    this.whatsappAppBarLayout = whatsappAppBarLayout;
    this.whatsappSelection = whatsappSelection;
    this.whatsappToolbarHost = whatsappToolbarHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhatsappMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatsappMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so parent must be non-null whenever it is
    // true. bind then runs on the already attached root.
    View root = inflater.inflate(R.layout.fragment_whatsapp_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhatsappMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still naming that view. The message therefore points at
    // the first missing view in this order: tablayout, viewpager, whatsIV, whatsapp_appBarLayout,
    // whatsapp_selection, whatsapp_toolbar_host.
    missingId: {
      id = R.id.tablayout;
      // The generic lookup casts to the declared type, so a view with this id that is not a
      // TabLayout fails with ClassCastException instead.
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.whatsIV;
      ImageView whatsIV = ViewBindings.findChildViewById(rootView, id);
      if (whatsIV == null) {
        break missingId;
      }

      id = R.id.whatsapp_appBarLayout;
      AppBarLayout whatsappAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsappAppBarLayout == null) {
        break missingId;
      }

      id = R.id.whatsapp_selection;
      LinearLayout whatsappSelection = ViewBindings.findChildViewById(rootView, id);
      if (whatsappSelection == null) {
        break missingId;
      }

      id = R.id.whatsapp_toolbar_host;
      Toolbar whatsappToolbarHost = ViewBindings.findChildViewById(rootView, id);
      if (whatsappToolbarHost == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all six lookups succeed, so a root of another
      // type fails here rather than in the missing-view path.
      return new FragmentWhatsappMainBinding((ConstraintLayout) rootView, tablayout, viewpager,
          whatsIV, whatsappAppBarLayout, whatsappSelection, whatsappToolbarHost);
    }
    // Only a break reaches here; the resource name replaces the bare integer id so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
