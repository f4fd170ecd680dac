/*
 * Abstract binding for the home_toolbar layout. It holds five view references and a UserDetails
 * variable, mData, that the subclass's setData fills and getData reads back. The inflate and bind
 * overloads reach ViewDataBinding helpers with R.layout.home_toolbar, and those without a
 * component argument pass null on to the deprecated ones.
 */
package com.mirazo.captain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.R;
import com.mirazo.captain.user.model.UserDetails;

public abstract class HomeToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelRequest;
  @NonNull
  public final ImageView openMenu;
  @NonNull
  public final CheckBox switchOnOff;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final LinearLayout userRegistration;
  // variables
  public UserDetails mData;

  public HomeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView cancelRequest
      , ImageView openMenu
      , CheckBox switchOnOff
      , Toolbar toolbar
      , LinearLayout userRegistration
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelRequest = cancelRequest;
    this.openMenu = openMenu;
    this.switchOnOff = switchOnOff;
    this.toolbar = toolbar;
    this.userRegistration = userRegistration;
  }

  /**
   * Abstract, so how a new user reaches the views depends on the subclass.
   */
  public abstract void setData(@Nullable UserDetails Data);

  @Nullable
  public UserDetails getData() {
    // Returns the stored reference as is; it is null until setData stores a user.
    return mData;
  }

  @NonNull
  public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return (HomeToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_toolbar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the caller to attach the returned root.
    return (HomeToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_toolbar, null, false, bindingComponent);
  }

  public static HomeToolbarBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static HomeToolbarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // ViewDataBinding's static bind returns the binding for a view built from
    // R.layout.home_toolbar.
    return (HomeToolbarBinding)bind(bindingComponent, view, R.layout.home_toolbar);
  }
}
