/*
 * Holds typed references to the views of the otp_verification layout, and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every factory ends
 * in ViewDataBinding. The inflate overloads reach inflateInternal with R.layout.otp_verification,
 * and the bind overloads reach the library's static bind with the same layout id. The fields are
 * final and set once by the constructor, so a subclass must resolve every view before calling it.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.R;

public abstract class OtpVerificationBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so callers that need a specific widget type must cast it themselves.
   */
  @NonNull
  public final View appBarLayout;

  @NonNull
  public final TextView btnVerify;

  @NonNull
  public final TextView desc;

  @NonNull
  public final EditText edtOtp;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final LinearLayout linearTwo;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView txtFirst;

  @NonNull
  public final TextView txtFourth;

  @NonNull
  public final TextView txtSecond;

  @NonNull
  public final TextView txtThird;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed local fields. The
   * views are stored exactly as given, and nothing here checks them for null, so the caller must
   * supply every one.
   */
  public OtpVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBarLayout, TextView btnVerify, TextView desc, EditText edtOtp, LinearLayout linearOne,
      LinearLayout linearTwo, CoordinatorLayout mainLayout, RelativeLayout relative,
      TextView txtFirst, TextView txtFourth, TextView txtSecond, TextView txtThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnVerify = btnVerify;
    this.desc = desc;
    this.edtOtp = edtOtp;
    this.linearOne = linearOne;
    this.linearTwo = linearTwo;
    this.mainLayout = mainLayout;
    this.relative = relative;
    this.txtFirst = txtFirst;
    this.txtFourth = txtFourth;
    this.txtSecond = txtSecond;
    this.txtThird = txtThird;
  }

  @NonNull
  public static OtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Goes through the deprecated two-argument overload with a null component, which inflates with
   * no parent and attachToRoot false.
   */
  @NonNull
  public static OtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static OtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.otp_verification, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.otp_verification, null, false, component);
  }

  /**
   * Binds to an existing view with no binding component. The library's result is cast to this
   * type.
   */
  public static OtpVerificationBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static OtpVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (OtpVerificationBinding)bind(component, view, R.layout.otp_verification);
  }
}
