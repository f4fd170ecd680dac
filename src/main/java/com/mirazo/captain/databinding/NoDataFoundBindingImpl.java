/*
 * Connects the empty-state layout's views to the binding fields and runs binding passes that have
 * nothing to update. The constructor maps three slots, clears the root's binding tag and schedules
 * a pass through invalidateAll. executeBindings only clears the dirty bit, since no expressions
 * are bound.
 */
package com.mirazo.captain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.mirazo.captain.R;

import androidx.databinding.DataBindingComponent;

public class NoDataFoundBindingImpl extends NoDataFoundBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Image and title are found by id into slots 1 and 2, and the root takes slot 0, so the
        // array holds 3.
        sViewsWithIds.put(R.id.errorImage, 1);
        sViewsWithIds.put(R.id.errorTitle, 2);
    }

    public NoDataFoundBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NoDataFoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root is the only view matched by a binding tag, so only its tag is cleared.
        this.noDataFound.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single bit 0x1 marks a pending pass, and hasPendingBindings reports true until
                // executeBindings zeroes it.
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
        // Zeroing the bit turns hasPendingBindings false. No view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * This start value is overwritten by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
