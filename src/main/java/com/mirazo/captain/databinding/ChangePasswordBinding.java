/*
 * Base binding type for the change_password layout. It holds final references to the app bar, two
 * row layouts, the old, new and confirm PIN edit fields, and the save button. Static inflate and
 * bind methods all resolve to R.layout.change_password. The overloads without a component pass
 * null to the deprecated overloads and cast the result to this type.
 */
package com.mirazo.captain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.R;

import androidx.databinding.DataBindingComponent;

public abstract class ChangePasswordBinding extends ViewDataBinding {
  public final View appBarLayout;

  public final EditText confirmPin;

  public final LinearLayout firstNameLayout;

  public final LinearLayout lastNameLayout;

  public final EditText newPin;

  public final EditText oldPin;

  public final TextView saveButton;

  /**
   * Stores each view once in a final field, after passing the local field count to
   * ViewDataBinding.
   */
  public ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBarLayout, EditText confirmPin, LinearLayout firstNameLayout,
      LinearLayout lastNameLayout, EditText newPin, EditText oldPin, TextView saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.confirmPin = confirmPin;
    this.firstNameLayout = firstNameLayout;
    this.lastNameLayout = lastNameLayout;
    this.newPin = newPin;
    this.oldPin = oldPin;
    this.saveButton = saveButton;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root.
   */
  public static ChangePasswordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and a null component.
   */
  public static ChangePasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static ChangePasswordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast depends on inflateInternal producing a binding for change_password, the only layout
    // this class inflates.
    return (ChangePasswordBinding)inflateInternal(inflater, R.layout.change_password, root, attachToRoot, component);
  }

  @Deprecated
  public static ChangePasswordBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ChangePasswordBinding)inflateInternal(inflater, R.layout.change_password, null, false, component);
  }

  /**
   * Binds to a view already inflated from change_password, using a null component.
   */
  public static ChangePasswordBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ChangePasswordBinding bind(View view, Object component) {
    // The layout id lets ViewDataBinding choose the binding that matches this layout.
    return (ChangePasswordBinding)bind(component, view, R.layout.change_password);
  }
}
