/*
 * Declares typed references to the end-ride layout's views, including three FloatingActionButtons
 * and a FloatingActionMenu from the com.github.clans.fab library, along with the static factories
 * that create them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_end_ride, and both bind overloads pass that layout id to ViewDataBinding.bind.
 * The result is cast to this type, and the concrete binding fills the final fields through the
 * constructor. The class has no data variable.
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

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.mirazo.captain.R;

public abstract class LayoutEndRideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDirection;

  @NonNull
  public final LinearLayout linearCall;

  @NonNull
  public final LinearLayout linearCurrentLocation;

  @NonNull
  public final FloatingActionButton locationDropoff;

  @NonNull
  public final FloatingActionMenu menuLabelsRight;

  @NonNull
  public final FloatingActionButton mylocation;

  @NonNull
  public final FloatingActionButton pickupDropoff;

  @NonNull
  public final TextView txtEnd;

  public LayoutEndRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDirection, LinearLayout linearCall, LinearLayout linearCurrentLocation,
      FloatingActionButton locationDropoff, FloatingActionMenu menuLabelsRight,
      FloatingActionButton mylocation, FloatingActionButton pickupDropoff, TextView txtEnd) {
    // The views are assigned only after ViewDataBinding has been set up with the root and the
    // local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDirection = imgDirection;
    this.linearCall = linearCall;
    this.linearCurrentLocation = linearCurrentLocation;
    // locationDropoff, mylocation and pickupDropoff share one type, so their order in the
    // constructor parameters is the only thing that keeps them apart.
    this.locationDropoff = locationDropoff;
    this.menuLabelsRight = menuLabelsRight;
    this.mylocation = mylocation;
    this.pickupDropoff = pickupDropoff;
    this.txtEnd = txtEnd;
  }

  @NonNull
  public static LayoutEndRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null factory to the overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LayoutEndRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object factory) {
    return (LayoutEndRideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_end_ride, root, attachToRoot, factory);
  }

  @NonNull
  public static LayoutEndRideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LayoutEndRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object factory) {
    return (LayoutEndRideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_end_ride, null, false, factory);
  }

  public static LayoutEndRideBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, with a null factory.
    return bind(view, null);
  }

  @Deprecated
  public static LayoutEndRideBinding bind(@NonNull View view, @Nullable Object factory) {
    // The cast assumes the view came from layout_end_ride.
    return (LayoutEndRideBinding)bind(factory, view, R.layout.layout_end_ride);
  }
}
