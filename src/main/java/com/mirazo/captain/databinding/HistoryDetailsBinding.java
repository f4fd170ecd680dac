/*
 * Exposes the views of the history_details layout as final fields, together with one bindable
 * RideDetails. The views are text, image and layout views for a ride's addresses, times, fares,
 * payment, rating and status. getData returns the stored value, and setData is left to a concrete
 * subclass. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.history_details, and the bind overloads reach ViewDataBinding.bind. The shorter ones
 * supply a null binding component or no parent.
 */
package com.mirazo.captain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.R;
import com.mirazo.captain.model.RideDetails;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HistoryDetailsBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View appBarLayout;

  @NonNull
  public final TextView dropOff;

  @NonNull
  public final TextView dropoffDistance;

  @NonNull
  public final TextView dropoffTime;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final LinearLayout layRating;

  /**
   * linearAddress and linearView are RelativeLayouts while the other linear-prefixed containers
   * are LinearLayouts. Check the type before moving children or layout params between them.
   */
  @NonNull
  public final RelativeLayout linearAddress;

  @NonNull
  public final LinearLayout linearDiscount;

  @NonNull
  public final LinearLayout linearPayType;

  @NonNull
  public final LinearLayout linearPromoCode;

  @NonNull
  public final LinearLayout linearTotalFare;

  @NonNull
  public final LinearLayout linearTripFare;

  @NonNull
  public final RelativeLayout linearView;

  @NonNull
  public final LinearLayout linearWallet;

  @NonNull
  public final LinearLayout myAccount;

  @NonNull
  public final TextView pickUp;

  @NonNull
  public final TextView pickUpTime;

  @NonNull
  public final TextView tvCarDetails;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView txtCaptain;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtPromocode;

  @NonNull
  public final TextView txtTripFare;

  @NonNull
  public final TextView txtTripType;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtWallet;

  /**
   * A circular image view type from an external library rather than a platform ImageView.
   */
  @NonNull
  public final CircleImageView userProfilePic;

  @NonNull
  public final LinearLayout view;

  /**
   * getData returns this as is. This class only stores it; the views are filled wherever a
   * subclass's setData applies it.
   */
  @Bindable
  public RideDetails mData;

  /**
   * Thirty-one views are passed by position in the order the fields are declared. Many share the
   * TextView or LinearLayout type, so a swapped argument still compiles and wires the wrong view.
   */
  public HistoryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBarLayout, TextView dropOff, TextView dropoffDistance, TextView dropoffTime,
      ImageView imgBottom, ImageView imgTop, ImageView ivPayment, LinearLayout layRating,
      RelativeLayout linearAddress, LinearLayout linearDiscount, LinearLayout linearPayType,
      LinearLayout linearPromoCode, LinearLayout linearTotalFare, LinearLayout linearTripFare,
      RelativeLayout linearView, LinearLayout linearWallet, LinearLayout myAccount, TextView pickUp,
      TextView pickUpTime, TextView tvCarDetails, TextView tvRating, TextView tvStatus,
      TextView txtCaptain, TextView txtDiscount, TextView txtPromocode, TextView txtTripFare,
      TextView txtTripType, TextView txtType, TextView txtWallet, CircleImageView userProfilePic,
      LinearLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once here and all are final, so a binding keeps the same views for
    // its whole life.
    this.appBarLayout = appBarLayout;
    this.dropOff = dropOff;
    this.dropoffDistance = dropoffDistance;
    this.dropoffTime = dropoffTime;
    this.imgBottom = imgBottom;
    this.imgTop = imgTop;
    this.ivPayment = ivPayment;
    this.layRating = layRating;
    this.linearAddress = linearAddress;
    this.linearDiscount = linearDiscount;
    this.linearPayType = linearPayType;
    this.linearPromoCode = linearPromoCode;
    this.linearTotalFare = linearTotalFare;
    this.linearTripFare = linearTripFare;
    this.linearView = linearView;
    this.linearWallet = linearWallet;
    this.myAccount = myAccount;
    this.pickUp = pickUp;
    this.pickUpTime = pickUpTime;
    this.tvCarDetails = tvCarDetails;
    this.tvRating = tvRating;
    this.tvStatus = tvStatus;
    this.txtCaptain = txtCaptain;
    this.txtDiscount = txtDiscount;
    this.txtPromocode = txtPromocode;
    this.txtTripFare = txtTripFare;
    this.txtTripType = txtTripType;
    this.txtType = txtType;
    this.txtWallet = txtWallet;
    this.userProfilePic = userProfilePic;
    this.view = view;
  }

  /**
   * Declared without a body, so the concrete subclass decides how a RideDetails reaches the views.
   */
  public abstract void setData(@Nullable RideDetails data);

  @Nullable
  public RideDetails getData() {
    return mData;
  }

  @NonNull
  public static HistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static HistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, Object) overload: no parent, not attached, null component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static HistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<HistoryDetailsBinding>inflateInternal(inflater, R.layout.history_details, null, false, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static HistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<HistoryDetailsBinding>inflateInternal(inflater, R.layout.history_details, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static HistoryDetailsBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static HistoryDetailsBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast relies on the binding for R.layout.history_details being this type.
    return (HistoryDetailsBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.history_details);
  }
}
