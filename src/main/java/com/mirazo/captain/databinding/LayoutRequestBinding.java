/*
 * Declares typed references to the ride-request layout's views, a RideDetails data slot, and the
 * static factories that create the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_request, and both bind overloads pass that
 * layout id to ViewDataBinding.bind. The constructor fills the final view fields from the
 * arguments it is given. The data slot is split: the concrete subclass must implement setData and
 * is expected to write mData, while getData here simply returns whatever mData holds.
 */
package com.mirazo.captain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.R;
import com.mirazo.captain.model.RideDetails;

public abstract class LayoutRequestBinding extends ViewDataBinding {
  /**
   * This field is public and not final, so the subclass writes it in setData and getData reads it.
   * It stays null until setData runs.
   */
  public RideDetails mData;

  @NonNull
  public final LinearLayout acceptLayout;

  @NonNull
  public final TextView acceptRide;

  @NonNull
  public final LinearLayout acceptTimer;

  @NonNull
  public final TextView carType;

  /**
   * card is an androidx CardView, unlike the plain android.widget types around it.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final LinearLayout linearCarType;

  /**
   * Despite its name, linearCurrent is a RelativeLayout, and code using it must treat it as one.
   */
  @NonNull
  public final RelativeLayout linearCurrent;

  @NonNull
  public final LinearLayout linearCurrentLocation;

  @NonNull
  public final LinearLayout linearTripFare;

  @NonNull
  public final TextView notes;

  @NonNull
  public final TextView onMyWay;

  @NonNull
  public final TextView paidbyGo;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView rejectRide;

  @NonNull
  public final RelativeLayout relativeOnMyWay;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView txtCurrentAddress;

  @NonNull
  public final TextView txtCurrentTitle;

  @NonNull
  public final TextView txtDistanceDropoff;

  @NonNull
  public final TextView txtDistancePickup;

  @NonNull
  public final TextView txtDropOffTxtTitle;

  @NonNull
  public final TextView txtDropoffAddress;

  @NonNull
  public final TextView txtDropoffTitle;

  @NonNull
  public final TextView txtFare;

  @NonNull
  public final TextView txtPickupAddress;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final LinearLayout viewDropoff;

  /**
   * viewOne and viewTwo are typed as plain View, so callers get only View methods unless they
   * cast.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final LinearLayout viewPickup;

  @NonNull
  public final View viewTwo;

  public LayoutRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout acceptLayout, TextView acceptRide, LinearLayout acceptTimer, TextView carType,
      CardView card, ImageView imgCall, ImageView imgMessage, LinearLayout linearCarType,
      RelativeLayout linearCurrent, LinearLayout linearCurrentLocation, LinearLayout linearTripFare,
      TextView notes, TextView onMyWay, TextView paidbyGo, ProgressBar progressbar,
      TextView rejectRide, RelativeLayout relativeOnMyWay, TextView time,
      TextView txtCurrentAddress, TextView txtCurrentTitle, TextView txtDistanceDropoff,
      TextView txtDistancePickup, TextView txtDropOffTxtTitle, TextView txtDropoffAddress,
      TextView txtDropoffTitle, TextView txtFare, TextView txtPickupAddress, TextView txtTime,
      LinearLayout viewDropoff, View viewOne, LinearLayout viewPickup, View viewTwo) {
    // ViewDataBinding is initialised first, and each argument is then stored unchanged in the
    // field with the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptLayout = acceptLayout;
    this.acceptRide = acceptRide;
    this.acceptTimer = acceptTimer;
    this.carType = carType;
    this.card = card;
    this.imgCall = imgCall;
    this.imgMessage = imgMessage;
    this.linearCarType = linearCarType;
    this.linearCurrent = linearCurrent;
    this.linearCurrentLocation = linearCurrentLocation;
    this.linearTripFare = linearTripFare;
    this.notes = notes;
    this.onMyWay = onMyWay;
    this.paidbyGo = paidbyGo;
    this.progressbar = progressbar;
    this.rejectRide = rejectRide;
    this.relativeOnMyWay = relativeOnMyWay;
    this.time = time;
    this.txtCurrentAddress = txtCurrentAddress;
    this.txtCurrentTitle = txtCurrentTitle;
    this.txtDistanceDropoff = txtDistanceDropoff;
    this.txtDistancePickup = txtDistancePickup;
    this.txtDropOffTxtTitle = txtDropOffTxtTitle;
    this.txtDropoffAddress = txtDropoffAddress;
    this.txtDropoffTitle = txtDropoffTitle;
    this.txtFare = txtFare;
    this.txtPickupAddress = txtPickupAddress;
    this.txtTime = txtTime;
    this.viewDropoff = viewDropoff;
    this.viewOne = viewOne;
    this.viewPickup = viewPickup;
    this.viewTwo = viewTwo;
  }

  /**
   * Left abstract so the concrete binding decides what storing a RideDetails does, including
   * whether it triggers a rebind.
   */
  public abstract void setData(@Nullable RideDetails data);

  @Nullable
  public RideDetails getData() {
    // Returns the field as it stands. The result is null if setData was never called or was given
    // null.
    return mData;
    
  }

  @NonNull
  public static LayoutRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null factory to the overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LayoutRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object factory) {
    // When attachToRoot is true the view is added to root. The binding is returned either way.
    return (LayoutRequestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_request, root, attachToRoot, factory);
  }

  @NonNull
  public static LayoutRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload with a null
    // factory.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LayoutRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object factory) {
    // Passing null as the parent means the layout's root layout parameters are not applied.
    return (LayoutRequestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_request, null, false, factory);
  }

  public static LayoutRequestBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, with a null factory.
    return bind(view, null);
  }

  @Deprecated
  public static LayoutRequestBinding bind(@NonNull View view, @Nullable Object factory) {
    // The layout id tells ViewDataBinding which binding class to build around the existing view.
    return (LayoutRequestBinding)bind(factory, view, R.layout.layout_request);
  }
}
