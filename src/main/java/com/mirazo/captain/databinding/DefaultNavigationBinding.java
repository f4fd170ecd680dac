/*
 * Exposes the views of the default_navigation layout as final fields: a bottom-sheet container, a
 * traffic switch, a title and a recycler list. It has no bindable variables. The inflate overloads
 * reach ViewDataBinding.inflateInternal with R.layout.default_navigation, and the bind overloads
 * reach ViewDataBinding.bind. Each shorter overload supplies a null binding component or no
 * parent.
 */
package com.mirazo.captain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirazo.captain.R;

public abstract class DefaultNavigationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final SwitchCompat mapTraffic;

  @NonNull
  public final TextView navigationTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views are passed by position, so the subclass must hand them over in exactly this order.
   */
  public DefaultNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheet, SwitchCompat mapTraffic, TextView navigationTitle,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.mapTraffic = mapTraffic;
    this.navigationTitle = navigationTitle;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DefaultNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DefaultNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Two arguments select the (inflater, Object) overload, so the view is inflated with no
    // parent, is not attached, and gets no binding component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DefaultNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<DefaultNavigationBinding>inflateInternal(inflater, R.layout.default_navigation, null, false, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DefaultNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<DefaultNavigationBinding>inflateInternal(inflater, R.layout.default_navigation, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static DefaultNavigationBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static DefaultNavigationBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast relies on the binding for R.layout.default_navigation being this type.
    return (DefaultNavigationBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.default_navigation);
  }
}
