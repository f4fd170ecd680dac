/*
 * Typed binding for the row_speed_data layout, exposing the card, the progress bar and the
 * destination text view, and holding a nullable SpeedData in mData. The concrete class implements
 * setData, which stores the value and schedules a rebind that copies SpeedData fields into the
 * row's text views. getData simply returns whatever was last set. Instances come from the inflate
 * or bind factories, which let ViewDataBinding build the concrete class for
 * R.layout.row_speed_data.
 */
package com.mirazo.captain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.R;
import com.mirazo.captain.user.model.SpeedData;

public abstract class RowSpeedDataBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardMain;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtDestination;

  /**
   * Written only through setData. Null is accepted, and the next bind then writes null text and
   * "Difference - null" into the row.
   */
  @Nullable
  public SpeedData mData;

  public RowSpeedDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardMain, ProgressBar progressBar, TextView txtDestination) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMain = cardMain;
    this.progressBar = progressBar;
    this.txtDestination = txtDestination;
  }

  @NonNull
  public static RowSpeedDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static RowSpeedDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_speed_data under root; with attachToRoot false, the parent only supplies layout
    // parameters.
    return ViewDataBinding.<RowSpeedDataBinding>inflateInternal(inflater, R.layout.row_speed_data, root, attachToRoot, component);
  }

  @NonNull
  public static RowSpeedDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static RowSpeedDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSpeedDataBinding>inflateInternal(inflater, R.layout.row_speed_data, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_speed_data; the overload below passes a null component.
   */
  public static RowSpeedDataBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static RowSpeedDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowSpeedDataBinding)ViewDataBinding.bind(component, view, R.layout.row_speed_data);
  }

  @Nullable
  public SpeedData getData() {
    return mData;
  }

  /**
   * Implemented by the concrete class to store the value and request a rebind.
   */
  public abstract void setData(@Nullable SpeedData data);
}
