/*
 * Gives typed access to the two views of the progress_hud layout: an ImageView named avi and the
 * LinearLayout progressView. It supplies the static inflate and bind factories for that layout.
 * Every factory delegates to ViewDataBinding with R.layout.progress_hud, so callers never handle
 * the layout id directly.
 */
package com.mirazo.captain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.R;

public abstract class ProgressHudBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avi;

  @NonNull
  public final LinearLayout progressView;

  /**
   * Both views are stored as given. The subclass passes the root as progressView, so progressView
   * is the whole inflated tree.
   */
  public ProgressHudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avi, LinearLayout progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.progressView = progressView;
  }

  /**
   * When root is null, attachToRoot has no effect and the returned tree has no parent.
   */
  @NonNull
  public static ProgressHudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ProgressHudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ProgressHudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.progress_hud, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProgressHudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.progress_hud, null, false, component);
  }

  /**
   * Binds an existing view with no binding component.
   */
  public static ProgressHudBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ProgressHudBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProgressHudBinding)bind(component, view, R.layout.progress_hud);
  }
}
