/*
 * Abstract binding for the row_final_fare_breakdown layout: it holds the root RelativeLayout and
 * the bill-detail item the row shows. The static inflate and bind shortcuts end in overloads that
 * take a component and pass the layout id to ViewDataBinding's inflateInternal or bind. The
 * concrete subclass implements setData, which stores the item in mData and schedules a rebind.
 */
package com.mirazo.captain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.R;
import com.mirazo.captain.model.final_fare_response;

public abstract class RowFinalFareBreakdownBinding extends ViewDataBinding {
  public final RelativeLayout linearTotalFare;

  /**
   * Last bill-detail item passed to setData; getData returns it and the subclass reads it when it
   * rebinds; null until set.
   */
  public final_fare_response.BillDetailsBean mData;

  public RowFinalFareBreakdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout linearTotalFare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearTotalFare = linearTotalFare;
  }

  public abstract void setData(final_fare_response.BillDetailsBean data);

  public final_fare_response.BillDetailsBean getData() {
    return mData;
  }

  public static RowFinalFareBreakdownBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component, as every shortcut in this class does.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static RowFinalFareBreakdownBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  public static RowFinalFareBreakdownBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static RowFinalFareBreakdownBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<RowFinalFareBreakdownBinding>inflateInternal(inflater, R.layout.row_final_fare_breakdown, root, attachToRoot, component);
  }

  @Deprecated
  public static RowFinalFareBreakdownBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<RowFinalFareBreakdownBinding>inflateInternal(inflater, R.layout.row_final_fare_breakdown, null, false, component);
  }

  @Deprecated
  public static RowFinalFareBreakdownBinding bind(View view, Object component) {
    // Binds a view already inflated from row_final_fare_breakdown and casts the result to this
    // type.
    return (RowFinalFareBreakdownBinding)bind(component, view, R.layout.row_final_fare_breakdown);
  }
}
