/*
 * Binds the login layout, which has no data variables. The constructor maps five slots and hands
 * all of them to the parent, including the root RelativeLayout in slot 0 as mainLayout. Dirty
 * tracking uses one bit, which invalidateAll sets and executeBindings clears without touching any
 * view.
 */
package com.mirazo.captain.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.R;
import com.mirazo.captain.configuration.NonSwipeableViewPager;

import androidx.databinding.DataBindingComponent;

public class LoginBindingImpl extends LoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are found through these IDs; slot 0, the root, needs no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.signInLayout, 1);
        sViewsWithIds.put(R.id.signInText, 2);
        sViewsWithIds.put(R.id.signInView, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots match the indexes 0 to 4 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (CardView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (NonSwipeableViewPager) bindings[4]
            );
        // mainLayout is the root in slot 0, so clearing its tag here takes the place of the
        // mboundView0 step used when the root is not a named field.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Turns the all-ones initial flags into 0x1, leaving one pending pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // Only resets the flag, since nothing in this layout is bound to data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
