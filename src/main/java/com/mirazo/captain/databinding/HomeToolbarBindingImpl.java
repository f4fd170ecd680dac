/*
 * Connects the home toolbar layout's views to the HomeToolbarBinding fields and keeps a dirty-flag
 * word that records whether a rebind is pending. The public constructor finds the views through
 * mapBindings using the ids in sViewsWithIds, hands them to the superclass, then calls
 * invalidateAll, which sets a flag and schedules a rebind. executeBindings only clears the flags
 * and updates no view. The single variable, data, is stored by setData and is not read anywhere in
 * this class.
 */
package com.mirazo.captain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.BR;
import com.mirazo.captain.R;

import androidx.databinding.DataBindingComponent;

public class HomeToolbarBindingImpl extends HomeToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0, so these ids fill slots 1 to 4 of the array that mapBindings
        // returns.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.openMenu, 1);
        sViewsWithIds.put(R.id.userRegistration, 2);
        sViewsWithIds.put(R.id.switch_on_off, 3);
        sViewsWithIds.put(R.id.cancelRequest, 4);
    }

    public HomeToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array size: one slot for the root plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is also why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the tag on the root toolbar once the views have been mapped.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1. hasPendingBindings reports true until executeBindings sets the word
                // back to zero.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.data returns true. Any other id returns false and changes nothing. A value that
        // is not a UserDetails throws ClassCastException at the cast.
        boolean variableSet = true;
        // variable id 1 is the "data" variable
        if (BR.data == variableId) {
            setData((com.mirazo.captain.user.model.UserDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.mirazo.captain.user.model.UserDetails Data) {
        // Only stores the reference. It neither sets a dirty flag nor requests a rebind.
        this.mData = Data;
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
