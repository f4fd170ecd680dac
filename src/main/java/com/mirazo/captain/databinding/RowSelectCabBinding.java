/*
 * Abstract binding for the row_select_cab layout: it holds a cab ImageView, the clickable root
 * LinearLayout and the CarDetails item being shown. The subclass implements setData, which stores
 * the item in mData and schedules a rebind, and getData returns that stored item. The static
 * inflate and bind shortcuts pass a null component to overloads that hand R.layout.row_select_cab
 * to ViewDataBinding.
 */
package com.mirazo.captain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.R;
import com.mirazo.captain.model.CarDetails;

public abstract class RowSelectCabBinding extends ViewDataBinding {
  public final ImageView cabImage;

  public final LinearLayout itemClick;

  /**
   * Item shown by the row; it is null until setData runs, and the subclass then shows it as
   * unselected with null text.
   */
  public CarDetails mData;

  public RowSelectCabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cabImage, LinearLayout itemClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cabImage = cabImage;
    this.itemClick = itemClick;
  }

  public abstract void setData(CarDetails data);

  /**
   * Returns the stored reference itself, so changes made to the item appear only after setData or
   * invalidateAll triggers a rebind.
   */
  public CarDetails getData() {
    return mData;
  }

  public static RowSelectCabBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  public static RowSelectCabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  public static RowSelectCabBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static RowSelectCabBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<RowSelectCabBinding>inflateInternal(inflater, R.layout.row_select_cab, root, attachToRoot, component);
  }

  @Deprecated
  public static RowSelectCabBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<RowSelectCabBinding>inflateInternal(inflater, R.layout.row_select_cab, null, false, component);
  }

  @Deprecated
  public static RowSelectCabBinding bind(View view, Object component) {
    return (RowSelectCabBinding)bind(component, view, R.layout.row_select_cab);
  }
}
