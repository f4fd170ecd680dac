/*
 * Builds the LayoutEndRideBinding from an inflated end-ride view tree. mapBindings fills a
 * nine-slot array with the root RelativeLayout and eight views, and the constructor passes eight
 * to the superclass and keeps the root in mboundView0. invalidateAll sets a single dirty bit and
 * requests a rebind. executeBindings only clears that bit, since no variable or observable field
 * exists.
 */
package com.mirazo.captain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.R;

import androidx.databinding.DataBindingComponent;

public class LayoutEndRideBindingImpl extends LayoutEndRideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root takes slot 0, so these ids fill slots 1 to 8, giving the array size of 9 below.
        sViewsWithIds.put(R.id.linearCall, 1);
        sViewsWithIds.put(R.id.txt_end, 2);
        sViewsWithIds.put(R.id.img_direction, 3);
        sViewsWithIds.put(R.id.linear_current_location, 4);
        sViewsWithIds.put(R.id.menu_labels_right, 5);
        sViewsWithIds.put(R.id.pickup_dropoff, 6);
        sViewsWithIds.put(R.id.location_dropoff, 7);
        sViewsWithIds.put(R.id.mylocation, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutEndRideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutEndRideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order. For example, slot 7
        // from location_dropoff becomes the fourth view argument, locationDropoff.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.github.clans.fab.FloatingActionButton) bindings[7]
            , (com.github.clans.fab.FloatingActionMenu) bindings[5]
            , (com.github.clans.fab.FloatingActionButton) bindings[8]
            , (com.github.clans.fab.FloatingActionButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once the views have been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Any nonzero value makes hasPendingBindings return true.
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
        // Returns true for any id without storing anything.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
