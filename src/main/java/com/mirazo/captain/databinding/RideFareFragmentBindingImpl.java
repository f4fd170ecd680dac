/*
 * Turns a ride_fare_fragment view tree into a binding. mapBindings fills a 19-slot array, and the
 * constructor casts each slot to its widget type and passes eighteen of them up in field order.
 * The NestedScrollView root in slot 0 is kept in a private field. After clearing the root's plain
 * tag and recording this binding on it, the constructor calls invalidateAll, which marks the
 * single dirty-flag word and requests a rebind. executeBindings only clears that word, as nothing
 * is bound to variables.
 */
package com.mirazo.captain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.R;

import androidx.databinding.DataBindingComponent;

public class RideFareFragmentBindingImpl extends RideFareFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots follow the order of ids in this table, starting at 1 because slot 0 is the root. The
    // super call reorders them: for example, cash at slot 15 is the first argument and
    // txt_wallet_main at slot 7 is the last.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.currentFare, 1);
    sViewsWithIds.put(R.id.title_breakdown, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.linear_total_fare, 4);
    sViewsWithIds.put(R.id.txt_total_fare, 5);
    sViewsWithIds.put(R.id.linear_wallet_main, 6);
    sViewsWithIds.put(R.id.txt_wallet_main, 7);
    sViewsWithIds.put(R.id.linear_wallet_bounus, 8);
    sViewsWithIds.put(R.id.txt_wallet_bonus, 9);
    sViewsWithIds.put(R.id.linear_discount, 10);
    sViewsWithIds.put(R.id.txt_discount, 11);
    sViewsWithIds.put(R.id.linear_extra_charge, 12);
    sViewsWithIds.put(R.id.txt_charge_title, 13);
    sViewsWithIds.put(R.id.txt_extra_charge, 14);
    sViewsWithIds.put(R.id.cash, 15);
    sViewsWithIds.put(R.id.totalFare, 16);
    sViewsWithIds.put(R.id.paid, 17);
    sViewsWithIds.put(R.id.txt_confirm, 18);
  }
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;
  // dirty flag
  private long mDirtyFlags = -1L;
  public RideFareFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the root plus the eighteen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private RideFareFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[1]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.EditText) bindings[16]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        );
    // The root is held only here; no public field points to it.
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the flag word under the lock, then schedules the rebind outside it.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // No observable fields are registered, since the super call passes 0 as the local field count.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
