/*
 * Typed binding for the settings layout, exposing eighteen views: twelve LinearLayouts, four
 * TextViews, an app bar typed as View and a CircleImageView. It also holds a nullable UserDetails
 * in mData. setData is left abstract for the concrete subclass, and getData only returns the last
 * value stored. Instances come from the inflate overloads or from bind, all resolved by
 * ViewDataBinding for R.layout.settings.
 */
package com.mirazo.captain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.R;
import com.mirazo.captain.user.model.UserDetails;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutUs;

  /**
   * Typed only as View, so any container-specific API needs a cast.
   */
  @NonNull
  public final View appBarLayout;

  @NonNull
  public final LinearLayout bank;

  @NonNull
  public final LinearLayout changeCar;

  @NonNull
  public final LinearLayout changeNavigationSystem;

  @NonNull
  public final LinearLayout changePassword;

  @NonNull
  public final LinearLayout contactUs;

  @NonNull
  public final LinearLayout language;

  @NonNull
  public final TextView logout;

  @NonNull
  public final LinearLayout myAccount;

  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final LinearLayout rateTheApp;

  @NonNull
  public final TextView selectedCar;

  @NonNull
  public final TextView selectedLanguage;

  @NonNull
  public final TextView selectedMap;

  @NonNull
  public final LinearLayout termsAndCondition;

  @NonNull
  public final LinearLayout theme;

  /**
   * A circular ImageView from the de.hdodenhof library rather than the Android framework.
   */
  @NonNull
  public final CircleImageView userProfilePic;

  /**
   * Null until setData stores a value, so getData may return null.
   */
  @Nullable
  public UserDetails mData;

  /**
   * The eighteen view parameters follow the field names alphabetically, so a subclass must supply
   * them in exactly that order.
   */
  public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutUs, View appBarLayout, LinearLayout bank, LinearLayout changeCar,
      LinearLayout changeNavigationSystem, LinearLayout changePassword, LinearLayout contactUs,
      LinearLayout language, TextView logout, LinearLayout myAccount, LinearLayout privacyPolicy,
      LinearLayout rateTheApp, TextView selectedCar, TextView selectedLanguage,
      TextView selectedMap, LinearLayout termsAndCondition, LinearLayout theme,
      CircleImageView userProfilePic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUs = aboutUs;
    this.appBarLayout = appBarLayout;
    this.bank = bank;
    this.changeCar = changeCar;
    this.changeNavigationSystem = changeNavigationSystem;
    this.changePassword = changePassword;
    this.contactUs = contactUs;
    this.language = language;
    this.logout = logout;
    this.myAccount = myAccount;
    this.privacyPolicy = privacyPolicy;
    this.rateTheApp = rateTheApp;
    this.selectedCar = selectedCar;
    this.selectedLanguage = selectedLanguage;
    this.selectedMap = selectedMap;
    this.termsAndCondition = termsAndCondition;
    this.theme = theme;
    this.userProfilePic = userProfilePic;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding built for the inflated settings view; attachToRoot decides whether that
    // view is also added to root.
    return ViewDataBinding.<SettingsBinding>inflateInternal(inflater, R.layout.settings, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Variant without a parent, so layout parameters on the XML root are not applied.
    return ViewDataBinding.<SettingsBinding>inflateInternal(inflater, R.layout.settings, null, false, component);
  }

  public static SettingsBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static SettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.settings; the single-argument overload passes a
    // null component.
    return (SettingsBinding)ViewDataBinding.bind(component, view, R.layout.settings);
  }

  @Nullable
  public UserDetails getData() {
    return mData;
  }

  /**
   * Abstract here; the concrete class decides how the details reach the views and when a rebind is
   * scheduled.
   */
  public abstract void setData(@Nullable UserDetails data);
}
