/*
 * Binds the row_default_navigation layout, whose only exposed view is the TextView itemClick. It
 * provides static inflate and bind factories that delegate to ViewDataBinding with
 * R.layout.row_default_navigation.
 */
package com.mirazo.captain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.R;

public abstract class RowDefaultNavigationBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemClick;

  /**
   * Stores the single TextView. The subclass passes the layout root here, so itemClick and the
   * root are the same view.
   */
  public RowDefaultNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClick = itemClick;
  }

  /**
   * Passing the parent with attachToRoot false lets the inflater take layout params from the
   * parent without adding the view to it.
   */
  @NonNull
  public static RowDefaultNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static RowDefaultNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static RowDefaultNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_default_navigation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowDefaultNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_default_navigation, null, false, component);
  }

  /**
   * Works on a view inflated from row_default_navigation, with no binding component.
   */
  public static RowDefaultNavigationBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static RowDefaultNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowDefaultNavigationBinding)bind(component, view, R.layout.row_default_navigation);
  }
}
