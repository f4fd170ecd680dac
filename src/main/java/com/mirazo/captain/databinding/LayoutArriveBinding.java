/*
 * Declares typed references to the arrive layout's views and the static factories that create
 * them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_arrive, and both bind overloads pass the same layout id to ViewDataBinding.bind.
 * The result is cast to this type, so the concrete binding for that layout fills the final view
 * fields through the constructor. The class has no data variable or accessor.
 */
package com.mirazo.captain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.R;

public abstract class LayoutArriveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgDirection;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final LinearLayout linearCall;

  @NonNull
  public final LinearLayout linearCurrentLocation;

  @NonNull
  public final TextView txtArrived;

  public LayoutArriveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCall, ImageView imgDirection, ImageView imgMessage, LinearLayout linearCall,
      LinearLayout linearCurrentLocation, TextView txtArrived) {
    // _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCall = imgCall;
    this.imgDirection = imgDirection;
    this.imgMessage = imgMessage;
    this.linearCall = linearCall;
    this.linearCurrentLocation = linearCurrentLocation;
    this.txtArrived = txtArrived;
  }

  @NonNull
  public static LayoutArriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null factory, so the four-argument overload inflates with no DataBindingComponent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LayoutArriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object factory) {
    return (LayoutArriveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_arrive, root, attachToRoot, factory);
  }

  @NonNull
  public static LayoutArriveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload with a null
    // factory.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LayoutArriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object factory) {
    return (LayoutArriveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_arrive, null, false, factory);
  }

  public static LayoutArriveBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, passing a null factory.
    return bind(view, null);
  }

  @Deprecated
  public static LayoutArriveBinding bind(@NonNull View view, @Nullable Object factory) {
    // The layout id selects which binding class is built around the existing view.
    return (LayoutArriveBinding)bind(factory, view, R.layout.layout_arrive);
  }
}
