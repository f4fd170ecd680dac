/*
 * Concrete binding for row_transaction_item, which has no variables. The constructor maps eight
 * views (the root at index 0 and seven id views at 1 to 7), passes them to the base class in its
 * field order, then marks the binding dirty. executeBindings only clears the flag because the
 * layout carries no expressions. hasPendingBindings is therefore true from construction until that
 * first execution.
 */
package com.mirazo.captain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirazo.captain.R;

import androidx.databinding.DataBindingComponent;

public class RowTransactionItemBindingImpl extends RowTransactionItemBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot in the array that mapBindings fills, and the constructor reads the
    // same indices; for example, R.id.amount at 6 becomes the amount argument.
    sViewsWithIds.put(R.id.icon_in, 1);
    sViewsWithIds.put(R.id.icon_out, 2);
    sViewsWithIds.put(R.id.type, 3);
    sViewsWithIds.put(R.id.date, 4);
    sViewsWithIds.put(R.id.time, 5);
    sViewsWithIds.put(R.id.amount, 6);
    sViewsWithIds.put(R.id.sdg, 7);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public RowTransactionItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: 0 for the tagged root and 1 to 7 for the ids above; an index of 8 or more in
    // the table would need a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private RowTransactionItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A localFieldCount of 0 means nothing observable is tracked, so onFieldChange never has a
    // field to handle.
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's binding tag once the root has been mapped.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
