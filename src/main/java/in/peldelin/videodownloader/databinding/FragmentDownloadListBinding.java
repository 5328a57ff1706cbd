/*
 * Declares the data-binding class for the fragment_download_list layout, with final fields for an
 * EmptyRecyclerView and a LinearLayout. The static methods only choose a binding component and
 * hand off to ViewDataBinding or DataBindingUtil. Those base classes inflate or bind the layout
 * and return the concrete subclass.
 */
package in.peldelin.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.peldelin.videodownloader.R;
import in.peldelin.videodownloader.core.ui.customview.EmptyRecyclerView;

public abstract class FragmentDownloadListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyRecyclerView downloadList;

  @NonNull
  public final LinearLayout emptyViewDownloadList;

  /**
   * The root and _localFieldCount go to ViewDataBinding unchanged; only the two child references
   * are kept here.
   */
  protected FragmentDownloadListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyRecyclerView downloadList, LinearLayout emptyViewDownloadList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadList = downloadList;
    this.emptyViewDownloadList = emptyViewDownloadList;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil; the overload below takes one
   * explicitly.
   */
  @NonNull
  public static FragmentDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_download_list and returns the binding for it, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentDownloadListBinding>inflateInternal(inflater, R.layout.fragment_download_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadListBinding>inflateInternal(inflater, R.layout.fragment_download_list, null, false, component);
  }

  /**
   * Does not inflate: the view must already be the root of fragment_download_list, and the generic
   * result is cast to this type.
   */
  public static FragmentDownloadListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownloadListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDownloadListBinding)bind(component, view, R.layout.fragment_download_list);
  }
}
