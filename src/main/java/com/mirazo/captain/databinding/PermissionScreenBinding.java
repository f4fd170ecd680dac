/*
 * Exposes the four named views of the permission_screen layout as final fields. It provides static
 * factories that inflate that layout or bind to a view already inflated from it. All overloads end
 * in ViewDataBinding: inflate uses inflateInternal and bind uses the library's static bind, each
 * keyed by R.layout.permission_screen.
 */
package com.mirazo.captain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.R;

public abstract class PermissionScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnCurrentLoc;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtMannual;

  @NonNull
  public final TextView txtTitle;

  /**
   * The root view is not one of the arguments; only the four named children are stored.
   */
  public PermissionScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnCurrentLoc, TextView txtDescription, TextView txtMannual,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCurrentLoc = btnCurrentLoc;
    this.txtDescription = txtDescription;
    this.txtMannual = txtMannual;
    this.txtTitle = txtTitle;
  }

  /**
   * Passes a null component to the deprecated four-argument overload, so no binding component is
   * used.
   */
  @NonNull
  public static PermissionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PermissionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * root is the optional parent; with attachToRoot true, the inflated tree is added to it.
   */
  @Deprecated
  @NonNull
  public static PermissionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.permission_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PermissionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.permission_screen, null, false, component);
  }

  /**
   * Expects a view inflated from permission_screen, and casts the library's result to this type.
   */
  public static PermissionScreenBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static PermissionScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (PermissionScreenBinding)bind(component, view, R.layout.permission_screen);
  }
}
