package com.mirazo.captain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.DataBindingComponent;

/**
 * Holds the views of layout_start_ride that have ids. This layout declares no variables.
 */
public abstract class LayoutStartRideBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout acceptTimer;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final LinearLayout linearCurrentLocation;

  @NonNull
  public final LinearLayout linearTripFare;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView txtFare;

  @NonNull
  public final TextView txtRiderName;

  @NonNull
  public final TextView txtStartRide;

  @NonNull
  public final TextView txtTime;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The implementation
   * passes 0.
   */
  public LayoutStartRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout acceptTimer, CardView card, ImageView imgCall, ImageView imgMessage,
      CircleImageView imgUser, LinearLayout linearCurrentLocation, LinearLayout linearTripFare,
      ProgressBar progressbar, TextView txtFare, TextView txtRiderName, TextView txtStartRide,
      TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptTimer = acceptTimer;
    this.card = card;
    this.imgCall = imgCall;
    this.imgMessage = imgMessage;
    this.imgUser = imgUser;
    this.linearCurrentLocation = linearCurrentLocation;
    this.linearTripFare = linearTripFare;
    this.progressbar = progressbar;
    this.txtFare = txtFare;
    this.txtRiderName = txtRiderName;
    this.txtStartRide = txtStartRide;
    this.txtTime = txtTime;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root element are not
   * applied.
   */
  @NonNull
  public static LayoutStartRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @param bindingComponent The DataBindingComponent passed into the binding constructor.
   */
  @NonNull
  @Deprecated
  public static LayoutStartRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent with attach set to false, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<LayoutStartRideBinding>inflateInternal(inflater, R.layout.layout_start_ride, null, false, bindingComponent);
  }

  /**
   * When attachToRoot is false, root is used only to build the LayoutParams for the inflated view.
   */
  @NonNull
  public static LayoutStartRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static LayoutStartRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutStartRideBinding>inflateInternal(inflater, R.layout.layout_start_ride, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of a layout_start_ride hierarchy. bindingComponent is passed as
   * null.
   */
  @NonNull
  public static LayoutStartRideBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * @param view The view which represents the binding target in the current layout
   * @param bindingComponent The DataBindingComponent passed into the binding constructor.
   */
  @NonNull
  @Deprecated
  public static LayoutStartRideBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because the layout id is mapped to this binding type.
    return (LayoutStartRideBinding)bind(bindingComponent, view, R.layout.layout_start_ride);
  }
}
