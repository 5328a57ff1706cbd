/*
 * Binds the R.layout.item_tab_tray layout to typed fields for a close container, a close icon, an
 * icon image and two text views. A freshly inflated or existing root goes to bind, which finds
 * each child by ID and throws on the first absent one. The root RelativeLayout is held twice:
 * privately as rootLayout, which getRoot returns, and publicly under the name rootView.
 */
package in.peldelin.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.peldelin.videodownloader.R;

public final class ItemTabTrayBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final View closeIcon;

  @NonNull
  public final ImageView favicon;

  /**
   * Despite the name, this is the root itself rather than a child, so changes made through it
   * apply to the whole item.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView websiteUrl;

  @NonNull
  public final TextView windowTitle;

  private ItemTabTrayBinding(@NonNull RelativeLayout rootLayout, @NonNull FrameLayout close,
      @NonNull View closeIcon, @NonNull ImageView favicon, @NonNull RelativeLayout rootView,
      @NonNull TextView websiteUrl, @NonNull TextView windowTitle) {
    this.rootLayout = rootLayout;
    this.close = close;
    this.closeIcon = closeIcon;
    this.favicon = favicon;
    this.rootView = rootView;
    this.websiteUrl = websiteUrl;
    this.windowTitle = windowTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemTabTrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabTrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab_tray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabTrayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_icon;
      // Typed as plain View, so only View methods are available on closeIcon without a cast.
      View closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.favicon;
      ImageView favicon = ViewBindings.findChildViewById(rootView, id);
      if (favicon == null) {
        break missingId;
      }

      // The root is cast directly instead of looked up, so it takes no id and is never the
      // reported missing view; a root that is not a RelativeLayout throws ClassCastException here,
      // before website_url and windowTitle are checked.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.website_url;
      TextView websiteUrl = ViewBindings.findChildViewById(rootView, id);
      if (websiteUrl == null) {
        break missingId;
      }

      id = R.id.windowTitle;
      TextView windowTitle = ViewBindings.findChildViewById(rootView, id);
      if (windowTitle == null) {
        break missingId;
      }

      return new ItemTabTrayBinding((RelativeLayout) rootView, close, closeIcon, favicon, rootView1,
          websiteUrl, windowTitle);
    }
    // For example, if only windowTitle is absent, every earlier lookup passes, id is
    // R.id.windowTitle at the break, and that entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
