/*
 * Maps the onboarding layout's views into a four-slot array and passes the pager, tabs and
 * indicator to the superclass. The root linear layout is kept privately, and its binding tag is
 * cleared before the first pass is scheduled. Binding passes only clear the dirty bit, because no
 * expressions are bound.
 */
package com.mirazo.captain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.mirazo.captain.R;

import androidx.databinding.DataBindingComponent;

public class OnBoardingBindingImpl extends OnBoardingBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 come from view ids and the root takes slot 0, so the array size below is 4.
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.indicator, 3);
    }
    private final android.widget.LinearLayout mboundView0;

    public OnBoardingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OnBoardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By the superclass parameters, the slots map as indicator 3, tabs 2 and viewPager 1.
        super(bindingComponent, root, 0
            , (com.flyco.pageindicator.indicator.FlycoPageIndicaor) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // This cast throws ClassCastException if the layout root is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 keeps hasPendingBindings true until the next executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // This only clears the pending bit; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * This start value is overwritten by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
