/*
 * Typed binding for the row_transaction_item layout, holding seven views: amount, date, time, type
 * and sdg text views plus in and out icons. It declares no data variable and no binding
 * expressions. Instances come from the inflate overloads, which inflate
 * R.layout.row_transaction_item, or from bind, which wraps an existing view. In both cases
 * ViewDataBinding picks the concrete class.
 */
package com.mirazo.captain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.R;

public abstract class RowTransactionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView iconIn;

  @NonNull
  public final ImageView iconOut;

  @NonNull
  public final TextView sdg;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  /**
   * Parameters follow the field names alphabetically, not layout order, so a subclass must pass
   * the views in exactly this sequence.
   */
  public RowTransactionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView date, ImageView iconIn, ImageView iconOut, TextView sdg,
      TextView time, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.date = date;
    this.iconIn = iconIn;
    this.iconOut = iconOut;
    this.sdg = sdg;
    this.time = time;
    this.type = type;
  }

  @NonNull
  public static RowTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static RowTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding whose root is the inflated view; when attachToRoot is true, that view is
    // also added to root.
    return ViewDataBinding.<RowTransactionItemBinding>inflateInternal(inflater, R.layout.row_transaction_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters on the XML root are not applied.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static RowTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowTransactionItemBinding>inflateInternal(inflater, R.layout.row_transaction_item, null, false, component);
  }

  public static RowTransactionItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from row_transaction_item, passing a null component to the
    // overload below.
    return bind(view, null);
  }

  @Deprecated
  public static RowTransactionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowTransactionItemBinding)ViewDataBinding.bind(component, view, R.layout.row_transaction_item);
  }
}
