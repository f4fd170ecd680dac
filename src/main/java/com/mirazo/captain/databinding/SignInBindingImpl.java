/*
 * Binds the sign-in layout, which has no data variables: mapBindings fills an 8-slot array, the
 * constructor passes seven id-bearing views to SignInBinding and keeps the root. The dirty-flag
 * methods keep the usual rebind cycle running, but executeBindings only clears the flag because
 * there is nothing to write.
 */
package com.mirazo.captain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.R;

import androidx.databinding.DataBindingComponent;

public class SignInBindingImpl extends SignInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 for the id-bearing views; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.countryClickSignUp, 1);
        sViewsWithIds.put(R.id.countryFlagSignUp, 2);
        sViewsWithIds.put(R.id.countryCodeSignUp, 3);
        sViewsWithIds.put(R.id.loginMobileNumber, 4);
        sViewsWithIds.put(R.id.pin, 5);
        sViewsWithIds.put(R.id.signInButton, 6);
        sViewsWithIds.put(R.id.forgotPin, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, matching the highest index 7 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0; the casts follow the base constructor's parameter order, e.g.
        // countryCodeSignUp from slot 3 before countryFlagSignUp from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single invalidate bit so one rebind pass runs and clears it.
        invalidateAll();
    }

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
            // Returns true for every id even though no variable is stored; the value passed in is
            // ignored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; with no variables there are no view updates.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
