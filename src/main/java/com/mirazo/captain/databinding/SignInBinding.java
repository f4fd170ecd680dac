/*
 * Declares the view fields of the sign-in layout and the static factories that produce its
 * binding. Each inflate overload ends in ViewDataBinding.inflateInternal with R.layout.sign_in,
 * and each bind overload ends in the base bind call with the same layout id; the shorter overloads
 * just pass a null component or a null parent. The subclass constructor fills the final view
 * fields once.
 */
package com.mirazo.captain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.R;

public abstract class SignInBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout countryClickSignUp;

  @NonNull
  public final TextView countryCodeSignUp;

  @NonNull
  public final ImageView countryFlagSignUp;

  @NonNull
  public final TextView forgotPin;

  @NonNull
  public final EditText loginMobileNumber;

  @NonNull
  public final EditText pin;

  @NonNull
  public final TextView signInButton;

  /**
   * Stores the seven views handed over by the implementing subclass; they are final, so they are
   * set only here.
   */
  public SignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout countryClickSignUp, TextView countryCodeSignUp, ImageView countryFlagSignUp,
      TextView forgotPin, EditText loginMobileNumber, EditText pin, TextView signInButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryClickSignUp = countryClickSignUp;
    this.countryCodeSignUp = countryCodeSignUp;
    this.countryFlagSignUp = countryFlagSignUp;
    this.forgotPin = forgotPin;
    this.loginMobileNumber = loginMobileNumber;
    this.pin = pin;
    this.signInButton = signInButton;
  }

  @NonNull
  public static SignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes a null component to the deprecated four-argument form, which does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The generic type fixes the return type; the layout id decides which layout is inflated and
    // which binding class is built for it.
    return ViewDataBinding.<SignInBinding>inflateInternal(inflater, R.layout.sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static SignInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated view is not attached anywhere and the caller must add it.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static SignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument path but with a null parent and attachToRoot false.
    return ViewDataBinding.<SignInBinding>inflateInternal(inflater, R.layout.sign_in, null, false, component);
  }

  public static SignInBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static SignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to R.layout.sign_in; the base call receives that id along
    // with the view.
    return (SignInBinding)bind(component, view, R.layout.sign_in);
  }
}
