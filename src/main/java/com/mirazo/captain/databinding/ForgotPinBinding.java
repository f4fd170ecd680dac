/*
 * Exposes the views of the forgot_pin layout as final fields: an email input and two text views
 * for recover and cancel. It has no bindable variables. All inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.forgot_pin, and all bind overloads reach
 * ViewDataBinding.bind.
 */
package com.mirazo.captain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.R;

public abstract class ForgotPinBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView recoverButton;

  /**
   * Parameters run cancelButton, email, recoverButton. Both buttons are TextViews, so reordering
   * them on either side compiles but silently swaps them.
   */
  public ForgotPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, EditText email, TextView recoverButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.email = email;
    this.recoverButton = recoverButton;
  }

  @NonNull
  public static ForgotPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ForgotPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, Object) overload: no parent, not attached, null component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ForgotPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ForgotPinBinding>inflateInternal(inflater, R.layout.forgot_pin, null, false, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ForgotPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ForgotPinBinding>inflateInternal(inflater, R.layout.forgot_pin, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ForgotPinBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ForgotPinBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast relies on the binding for R.layout.forgot_pin being this type.
    return (ForgotPinBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.forgot_pin);
  }
}
