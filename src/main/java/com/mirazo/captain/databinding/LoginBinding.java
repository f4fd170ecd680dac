package com.mirazo.captain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.R;
import com.mirazo.captain.configuration.NonSwipeableViewPager;

import androidx.databinding.DataBindingComponent;

/**
 * Holds the views of the login layout. mainLayout is the layout's root view.
 */
public abstract class LoginBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final CardView signInLayout;

  @NonNull
  public final TextView signInText;

  @NonNull
  public final View signInView;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  /**
   * The views arrive in the order given by the implementation's slot casts. The binding keeps no
   * further state.
   */
  public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mainLayout, CardView signInLayout, TextView signInText, View signInView,
      NonSwipeableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.signInLayout = signInLayout;
    this.signInText = signInText;
    this.signInView = signInView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the root element are not applied.
    return inflate(inflater, null);
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @param bindingComponent The DataBindingComponent passed into the binding constructor.
   */
  @NonNull
  @Deprecated
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The result is not attached anywhere, so the caller must add the root view to a container.
    return ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.login, null, false, bindingComponent);
  }

  /**
   * When attachToRoot is false, root is used only to build the LayoutParams for the inflated view.
   */
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The root ViewGroup to attach the inflated View to,
   * as the LayoutParams properties.
   * @param attachToRoot True to attach the inflated View to the root ViewGroup,
   * false otherwise.
   * @param bindingComponent The DataBindingComponent passed into the binding constructor.
   */
  @NonNull
  @Deprecated
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.login, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of a login-layout hierarchy. bindingComponent is passed as null.
   */
  @NonNull
  public static LoginBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * @param view The view which represents the binding target in the current layout
   * @param bindingComponent The DataBindingComponent passed into the binding constructor.
   */
  @NonNull
  @Deprecated
  public static LoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because R.layout.login is mapped to this binding type.
    return (LoginBinding)bind(bindingComponent, view, R.layout.login);
  }
}
