/*
 * Concrete binding for change_bank. It finds seven views by id and exposes them through
 * ChangeBankBinding. Construction maps the view tree into an 8-slot array, passes the slots to the
 * base constructor, clears the root's tag, and calls invalidateAll. The single dirty flag is the
 * only state: invalidateAll sets it, and executeBindings clears it without writing to any view.
 */
package com.mirazo.captain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ChangeBankBindingImpl extends ChangeBankBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        // Ids fill slots 1 to 7. Slot 0 is the root CoordinatorLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mirazo.captain.R.id.app_bar_layout, 1);
        sViewsWithIds.put(com.mirazo.captain.R.id.firstNameLayout, 2);
        sViewsWithIds.put(com.mirazo.captain.R.id.bank_holder_name, 3);
        sViewsWithIds.put(com.mirazo.captain.R.id.countryClickSignUp, 4);
        sViewsWithIds.put(com.mirazo.captain.R.id.countryFlagSignUp, 5);
        sViewsWithIds.put(com.mirazo.captain.R.id.bank_account_number, 6);
        sViewsWithIds.put(com.mirazo.captain.R.id.saveButton, 7);
    }
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ChangeBankBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 8 slots: the root plus the seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in base-constructor order, not slot order. For example, bankAccountNumber
     * is slot 6 while bankHolderName is slot 3. The field count is 0 because nothing is observed.
     */
    private ChangeBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // The root is kept so its tag can be cleared here.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) is this binding's only flag and means "refresh everything".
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
