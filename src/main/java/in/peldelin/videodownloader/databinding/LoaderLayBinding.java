/*
 * Wraps the R.layout.loader_lay layout, whose RelativeLayout root is the only view bound, as both
 * the private root and the public loaderLay field. Unlike the other bindings, bind performs no
 * child lookups, so it fails only on a null or wrongly typed root.
 */
package in.peldelin.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.peldelin.videodownloader.R;

public final class LoaderLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loaderLay;

  private LoaderLayBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout loaderLay) {
    this.rootView = rootView;
    this.loaderLay = loaderLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loader_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderLayBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is just rootView, since
    // there is no resource ID to name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    RelativeLayout loaderLay = (RelativeLayout) rootView;

    return new LoaderLayBinding((RelativeLayout) rootView, loaderLay);
  }
}
