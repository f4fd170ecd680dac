package com.mirazo.captain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.R;
import com.mirazo.captain.user.model.UserDetails;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.DataBindingComponent;

/**
 * Holds the views of my_account plus one variable, data, of type UserDetails. Editable fields are
 * EditText and their containers are LinearLayout.
 */
public abstract class MyAccountBinding extends ViewDataBinding {

  @NonNull
  public final View appBarLayout;

  @NonNull
  public final EditText countryCode;

  @NonNull
  public final LinearLayout countryCodeLayout;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final LinearLayout firstNameLayout;

  @NonNull
  public final EditText gender;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final LinearLayout lastNameLayout;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final LinearLayout mobileNumberLayout;

  @NonNull
  public final LinearLayout notifications;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final CircleImageView userProfilePic;

  /**
   * Holds the last UserDetails given to the binding. Assigning it directly skips setData, the hook
   * through which the subclass receives each new value.
   */
  public UserDetails mData;

  /**
   * The fifteen views arrive in a fixed positional order. Any change to the parameter list must be
   * matched in the implementation's casts.
   */
  public MyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBarLayout, EditText countryCode, LinearLayout countryCodeLayout, EditText email,
      EditText firstName, LinearLayout firstNameLayout, EditText gender,
      LinearLayout genderLayout, EditText lastName, LinearLayout lastNameLayout,
      EditText mobileNumber, LinearLayout mobileNumberLayout, LinearLayout notifications,
      TextView saveButton, CircleImageView userProfilePic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.countryCode = countryCode;
    this.countryCodeLayout = countryCodeLayout;
    this.email = email;
    this.firstName = firstName;
    this.firstNameLayout = firstNameLayout;
    this.gender = gender;
    this.genderLayout = genderLayout;
    this.lastName = lastName;
    this.lastNameLayout = lastNameLayout;
    this.mobileNumber = mobileNumber;
    this.mobileNumberLayout = mobileNumberLayout;
    this.notifications = notifications;
    this.saveButton = saveButton;
    this.userProfilePic = userProfilePic;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root element are not applied.
   */
  @NonNull
  public static MyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @param bindingComponent The DataBindingComponent passed into the binding constructor.
   */
  @NonNull
  @Deprecated
  public static MyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MyAccountBinding>inflateInternal(inflater, R.layout.my_account, null, false, bindingComponent);
  }

  /**
   * When attachToRoot is false, root is used only to build the LayoutParams for the inflated view.
   */
  @NonNull
  public static MyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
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
  public static MyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MyAccountBinding>inflateInternal(inflater, R.layout.my_account, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of a my_account hierarchy. bindingComponent is passed as null.
   */
  @NonNull
  public static MyAccountBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * @param view The view which represents the binding target in the current layout
   * @param bindingComponent The DataBindingComponent passed into the binding constructor.
   */
  @NonNull
  @Deprecated
  public static MyAccountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (MyAccountBinding)bind(bindingComponent, view, R.layout.my_account);
  }

  /**
   * null is allowed. The subclass decides what the views show when there is no user.
   */
  public abstract void setData(@Nullable UserDetails Data);

  /**
   * Returns the last value held in mData, which is null until one is set.
   */
  @Nullable
  public UserDetails getData() {
    return mData;
  }
}
