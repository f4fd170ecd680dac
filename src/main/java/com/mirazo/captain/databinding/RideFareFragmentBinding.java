/*
 * Holds final references to the eighteen named views of the ride_fare_fragment layout. These
 * include a fare TextView, a RecyclerView, five RelativeLayout rows with their TextViews, an
 * editable totalFare field, and two LinearLayout containers. Static inflate and bind factories
 * create or attach the binding, each ending in ViewDataBinding with R.layout.ride_fare_fragment.
 * The root view itself has no field here.
 */
package com.mirazo.captain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirazo.captain.R;

public abstract class RideFareFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cash;

  @NonNull
  public final TextView currentFare;

  @NonNull
  public final RelativeLayout linearDiscount;

  @NonNull
  public final RelativeLayout linearExtraCharge;

  @NonNull
  public final RelativeLayout linearTotalFare;

  @NonNull
  public final RelativeLayout linearWalletBounus;

  @NonNull
  public final RelativeLayout linearWalletMain;

  @NonNull
  public final LinearLayout paid;

  /**
   * Only the view is held; no adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleBreakdown;

  /**
   * Unlike the other value views this is an EditText, so its text can change through user input.
   */
  @NonNull
  public final EditText totalFare;

  @NonNull
  public final TextView txtChargeTitle;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtExtraCharge;

  @NonNull
  public final TextView txtTotalFare;

  @NonNull
  public final TextView txtWalletBonus;

  @NonNull
  public final TextView txtWalletMain;

  /**
   * Arguments arrive in alphabetical field order, not layout order, so a subclass must map each
   * array slot to the right position. A mismatch still compiles when the types agree, for example
   * two TextViews swapped.
   */
  public RideFareFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cash, TextView currentFare, RelativeLayout linearDiscount,
      RelativeLayout linearExtraCharge, RelativeLayout linearTotalFare,
      RelativeLayout linearWalletBounus, RelativeLayout linearWalletMain, LinearLayout paid,
      RecyclerView recyclerView, TextView titleBreakdown, EditText totalFare,
      TextView txtChargeTitle, TextView txtConfirm, TextView txtDiscount, TextView txtExtraCharge,
      TextView txtTotalFare, TextView txtWalletBonus, TextView txtWalletMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cash = cash;
    this.currentFare = currentFare;
    this.linearDiscount = linearDiscount;
    this.linearExtraCharge = linearExtraCharge;
    this.linearTotalFare = linearTotalFare;
    this.linearWalletBounus = linearWalletBounus;
    this.linearWalletMain = linearWalletMain;
    this.paid = paid;
    this.recyclerView = recyclerView;
    this.titleBreakdown = titleBreakdown;
    this.totalFare = totalFare;
    this.txtChargeTitle = txtChargeTitle;
    this.txtConfirm = txtConfirm;
    this.txtDiscount = txtDiscount;
    this.txtExtraCharge = txtExtraCharge;
    this.txtTotalFare = txtTotalFare;
    this.txtWalletBonus = txtWalletBonus;
    this.txtWalletMain = txtWalletMain;
  }

  @NonNull
  public static RideFareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates without a parent and without attaching, through the deprecated component overload
   * with null.
   */
  @NonNull
  public static RideFareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static RideFareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ride_fare_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RideFareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ride_fare_fragment, null, false, component);
  }

  /**
   * Binds a view expected to come from ride_fare_fragment, with no binding component.
   */
  public static RideFareFragmentBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * component is passed straight to the library's bind together with the layout id.
   */
  @Deprecated
  public static RideFareFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RideFareFragmentBinding)bind(component, view, R.layout.ride_fare_fragment);
  }
}
