/*
 * Base binding type for the change_bank layout. It holds final references to the app bar, the
 * holder-name and account-number edit fields, the country picker row and its flag image, the name
 * row and the save button. Static inflate and bind methods all resolve to R.layout.change_bank.
 * The overloads without a component delegate to the deprecated overloads, passing a null
 * component, and cast the result to this type.
 */
package com.mirazo.captain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.R;

import androidx.databinding.DataBindingComponent;

public abstract class ChangeBankBinding extends ViewDataBinding {
  public final View appBarLayout;

  public final EditText bankAccountNumber;

  public final EditText bankHolderName;

  public final LinearLayout countryClickSignUp;

  public final ImageView countryFlagSignUp;

  public final LinearLayout firstNameLayout;

  public final TextView saveButton;

  /**
   * Passes the local field count up to ViewDataBinding and stores each view once, so callers can
   * use the views directly without looking them up.
   */
  public ChangeBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBarLayout, EditText bankAccountNumber, EditText bankHolderName,
      LinearLayout countryClickSignUp, ImageView countryFlagSignUp, LinearLayout firstNameLayout,
      TextView saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bankAccountNumber = bankAccountNumber;
    this.bankHolderName = bankHolderName;
    this.countryClickSignUp = countryClickSignUp;
    this.countryFlagSignUp = countryFlagSignUp;
    this.firstNameLayout = firstNameLayout;
    this.saveButton = saveButton;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or only uses root for layout
   * parameters.
   */
  public static ChangeBankBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and no component.
   */
  public static ChangeBankBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static ChangeBankBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast depends on inflateInternal producing a binding for change_bank.
    // R.layout.change_bank is fixed here, so this overload cannot inflate a different layout.
    return (ChangeBankBinding)inflateInternal(inflater, R.layout.change_bank, root, attachToRoot, component);
  }

  @Deprecated
  public static ChangeBankBinding inflate(LayoutInflater inflater, Object component) {
    return (ChangeBankBinding)inflateInternal(inflater, R.layout.change_bank, null, false, component);
  }

  /**
   * Binds to a view that has already been inflated from change_bank, using a null component.
   */
  public static ChangeBankBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ChangeBankBinding bind(View view, Object component) {
    // The layout id passed here lets ViewDataBinding build the binding that matches this layout.
    return (ChangeBankBinding)bind(component, view, R.layout.change_bank);
  }
}
