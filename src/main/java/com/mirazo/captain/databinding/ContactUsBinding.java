/*
 * Exposes the views of the contact_us layout as final fields and carries one bindable UserDetails
 * value for a concrete subclass to render. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.contact_us, and the bind overloads end in
 * ViewDataBinding.bind. The shorter overloads fill in a null binding component or no parent, so a
 * change of layout resource touches only those two calls.
 */
package com.mirazo.captain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.R;
import com.mirazo.captain.user.model.UserDetails;

public abstract class ContactUsBinding extends ViewDataBinding {
  @NonNull
  public final View appBarLayout;

  @NonNull
  public final EditText emailAddress;

  @NonNull
  public final EditText message;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText subject;

  @NonNull
  public final TextView submit;

  /**
   * getData returns this as is. A subclass's setData is where the value is applied, so assigning
   * this public field directly does not schedule a rebind by itself.
   */
  @Bindable
  public UserDetails mData;

  /**
   * The subclass has already looked up these views and must pass them in exactly this order.
   * _localFieldCount goes straight to the base class.
   */
  public ContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBarLayout, EditText emailAddress, EditText message, EditText name, EditText phone,
      EditText subject, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.emailAddress = emailAddress;
    this.message = message;
    this.name = name;
    this.phone = phone;
    this.subject = subject;
    this.submit = submit;
  }

  /**
   * Declared without a body; the subclass stores the value and marks it dirty.
   */
  public abstract void setData(@Nullable UserDetails data);

  @Nullable
  public UserDetails getData() {
    return mData;
  }

  @NonNull
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point that delegates to the four-argument form with no binding
    // component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Two arguments select the (inflater, Object) overload, so this inflates with no parent and
    // without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ContactUsBinding>inflateInternal(inflater, R.layout.contact_us, null, false, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ContactUsBinding>inflateInternal(inflater, R.layout.contact_us, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ContactUsBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ContactUsBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast relies on the binding returned for R.layout.contact_us being a ContactUsBinding.
    return (ContactUsBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.contact_us);
  }
}
