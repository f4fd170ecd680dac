/*
 * Binding for the empty_home layout that exposes no views and no variables beyond what
 * ViewDataBinding provides. Its inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.empty_home, and its bind overloads end in ViewDataBinding.bind. The shorter overloads
 * supply a null binding component and, for two-argument inflate, no parent.
 */
package com.mirazo.captain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.R;

public abstract class EmptyHomeBinding extends ViewDataBinding {
  /**
   * There are no view parameters; a subclass reaches the root through its own bindings array.
   */
  public EmptyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EmptyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static EmptyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Two arguments select the (inflater, Object) overload rather than the ViewGroup one.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static EmptyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<EmptyHomeBinding>inflateInternal(inflater, R.layout.empty_home, null, false, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static EmptyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<EmptyHomeBinding>inflateInternal(inflater, R.layout.empty_home, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static EmptyHomeBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static EmptyHomeBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast relies on the binding for R.layout.empty_home being this type.
    return (EmptyHomeBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.empty_home);
  }
}
