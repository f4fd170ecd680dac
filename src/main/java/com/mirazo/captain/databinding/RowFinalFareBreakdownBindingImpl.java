/*
 * Concrete binding for the fare-breakdown row: executeBindings writes the bound item's charge type
 * and charge amount into two TextViews. setData and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the object lock and updates
 * the views only when bit 0x1 or 0x2 was set.
 */
package com.mirazo.captain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.model.final_fare_response;

import androidx.databinding.DataBindingComponent;
import com.mirazo.captain.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RowFinalFareBreakdownBindingImpl extends RowFinalFareBreakdownBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;

    public RowFinalFareBreakdownBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a 3-slot array: slot 0 is the root layout, and slots 1 and 2 are the
        // two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowFinalFareBreakdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.linearTotalFare.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks the row dirty so the first rebind fills both text views even before setData is
        // called; with mData null they get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh-all bit; assigning it loses no pending 0x1, because
                // executeBindings treats both bits alike through its 0x3 mask.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((final_fare_response.BillDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(final_fare_response.BillDetailsBean Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear the flags,
            // so a concurrent rebind cannot drop it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final_fare_response.BillDetailsBean data = mData;
        java.lang.String dataChargeAmount = null;
        java.lang.String dataChargeType = null;

        // Mask 0x3 covers the data bit and the refresh-all bit; for example, flags of 0x2 from
        // invalidateAll pass, while flags of 0 skip all work.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no item both strings stay null, so the text views receive null text.
                if (data != null) {
                    // read data.chargeAmount
                    dataChargeAmount = data.getChargeAmount();
                    // read data.chargeType
                    dataChargeType = data.getChargeType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dataChargeType);
            TextViewBindingAdapter.setText(this.mboundView2, dataChargeAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
