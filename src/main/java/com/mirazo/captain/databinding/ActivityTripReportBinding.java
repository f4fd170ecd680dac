/*
 * Abstract binding for the trip report screen: it holds final references to the app bar, the
 * blockUser and submitReview TextViews, a CircleImageView, a LinearLayout, a rating bar and the
 * amount TextView, plus the bound RideDetails in mData. setData is left to the subclass. The
 * static inflate and bind overloads create or attach the binding for R.layout.activity_trip_report
 * and cast the base result to this type.
 */
package com.mirazo.captain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.R;
import com.mirazo.captain.model.RideDetails;
import com.willy.ratingbar.BaseRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityTripReportBinding extends ViewDataBinding {
  @NonNull
  public final View appBarLayout;

  @NonNull
  public final TextView blockUser;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final BaseRatingBar ratingBar;

  @NonNull
  public final TextView submitReview;

  @NonNull
  public final TextView txtAmount;

  /**
   * Writing this public field directly skips setData, so no dirty flag is set and no rebind
   * follows.
   */
  @Bindable
  public RideDetails mData;

  /**
   * _localFieldCount sizes the base class's observer slots; the subclass passes 0.
   */
  public ActivityTripReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBarLayout, TextView blockUser, CircleImageView imgUser, LinearLayout linear,
      BaseRatingBar ratingBar, TextView submitReview, TextView txtAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.blockUser = blockUser;
    this.imgUser = imgUser;
    this.linear = linear;
    this.ratingBar = ratingBar;
    this.submitReview = submitReview;
    this.txtAmount = txtAmount;
  }

  /**
   * The subclass stores the model and schedules a rebind; null is accepted.
   */
  public abstract void setData(@Nullable RideDetails data);

  @Nullable
  public RideDetails getData() {
    return mData;
  }

  @NonNull
  public static ActivityTripReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityTripReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, component) overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityTripReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException if the layout id does not resolve to this type.
    return (ActivityTripReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_trip_report, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTripReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityTripReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_trip_report, null, false, component);
  }

  public static ActivityTripReportBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityTripReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTripReportBinding)bind(component, view, R.layout.activity_trip_report);
  }
}
