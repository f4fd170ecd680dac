/*
 * Abstract binding for the row_portal_paymenttransaction layout, holding the root LinearLayout and
 * three TextViews as final fields assigned once in the constructor. It has no data variable, so
 * callers write the name, count and amount text themselves. Every static inflate or bind shortcut
 * supplies a null component and ends in an overload that passes
 * R.layout.row_portal_paymenttransaction to ViewDataBinding's inflateInternal or bind.
 */
package com.mirazo.captain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.R;

public abstract class RowPortalPaymenttransactionBinding extends ViewDataBinding {
  /**
   * The layout's root; the subclass takes it from bindings slot 0 and clears its tag.
   */
  public final LinearLayout linearTrips;

  public final TextView transationAmount;

  public final TextView transationCount;

  public final TextView transationName;

  public RowPortalPaymenttransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearTrips, TextView transationAmount,
      TextView transationCount, TextView transationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearTrips = linearTrips;
    this.transationAmount = transationAmount;
    this.transationCount = transationCount;
    this.transationName = transationName;
  }

  public static RowPortalPaymenttransactionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root; when it is false, root can
    // still supply layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static RowPortalPaymenttransactionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  public static RowPortalPaymenttransactionBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static RowPortalPaymenttransactionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<RowPortalPaymenttransactionBinding>inflateInternal(inflater, R.layout.row_portal_paymenttransaction, root, attachToRoot, component);
  }

  @Deprecated
  public static RowPortalPaymenttransactionBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<RowPortalPaymenttransactionBinding>inflateInternal(inflater, R.layout.row_portal_paymenttransaction, null, false, component);
  }

  @Deprecated
  public static RowPortalPaymenttransactionBinding bind(View view,
      Object component) {
    return (RowPortalPaymenttransactionBinding)bind(component, view, R.layout.row_portal_paymenttransaction);
  }
}
