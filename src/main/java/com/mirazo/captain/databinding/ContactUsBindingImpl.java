package com.mirazo.captain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.BR;
import com.mirazo.captain.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import unnamed.UnitSuffixFormatter;

/**
 * Copies fields of a UserDetails into the name, phone and email inputs of contact_us. The
 * constructor finds the views through mapBindings, clears their tags and calls invalidateAll.
 * setData and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes those bits under the same lock and writes the text. Subject and message are exposed as
 * fields but never written here.
 */
public class ContactUsBindingImpl extends ContactUsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id get fixed slots 4 to 7. Slot 0 (the root) and slots 1 to 3 (name,
        // phone, emailAddress) are not listed in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.subject, 5);
        sViewsWithIds.put(R.id.message, 6);
        sViewsWithIds.put(R.id.submit, 7);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, one past the highest slot index, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.emailAddress.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.phone.setTag(null);
        setRootTag(root);
        // Forces the first binding pass. This replaces the all-ones initial value of mDirtyFlags
        // with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced by 0x2. Both bits lie
                // inside the 0x3 mask that executeBindings tests, so the views still refresh.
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
        boolean variableSet = true;
        // Only the data variable is accepted; for any other id the value is ignored and false is
        // returned.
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
        this.mData = Data;
        synchronized(this) {
            // Sets flag 0 with an OR, so a pending full invalidation survives: 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0). Changes made inside a
        // UserDetails reach the views only when setData is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setData arriving during this pass
            // sets a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirazo.captain.user.model.UserDetails data = mData;
        java.lang.String dataCountryCodeNullSafeDataPhoneNumber = null;
        java.lang.String dataCountryCodeNullSafe = null;
        java.lang.String dataCountryCode = null;
        java.lang.String dataLastName = null;
        java.lang.String dataEmail = null;
        java.lang.String dataPhoneNumber = null;
        java.lang.String dataFirstName = null;
        java.lang.String dataFirstNameDataLastName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all five strings stay null and still flow into the formatter
                // calls. Each shown value is built in two steps: country code with a space and
                // then the phone number, and first name with a space and then last name.
                // dataFirstNameDataLastName is reused for the intermediate value.
                if (data != null) {
                    // read data.countryCode
                    dataCountryCode = data.getCountryCode();
                    // read data.lastName
                    dataLastName = data.getLastName();
                    // read data.email
                    dataEmail = data.getEmail();
                    // read data.phoneNumber
                    dataPhoneNumber = data.getPhoneNumber();
                    // read data.firstName
                    dataFirstName = data.getFirstName();
                }


                // read (data.countryCode) + (" ")
                dataCountryCodeNullSafe = UnitSuffixFormatter.format((dataCountryCode), (" "));
                // read (data.firstName) + (" ")
                dataFirstNameDataLastName = UnitSuffixFormatter.format((dataFirstName), (" "));
                // read ((data.countryCode) + (" ")) + (data.phoneNumber)
                dataCountryCodeNullSafeDataPhoneNumber = UnitSuffixFormatter.format((dataCountryCodeNullSafe), (dataPhoneNumber));
                // read ((data.firstName) + (" ")) + (data.lastName)
                dataFirstNameDataLastName = UnitSuffixFormatter.format((dataFirstNameDataLastName), (dataLastName));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only email, name and phone are written; subject and message keep whatever the user
            // typed.
            TextViewBindingAdapter.setText(this.emailAddress, dataEmail);
            TextViewBindingAdapter.setText(this.name, dataFirstNameDataLastName);
            TextViewBindingAdapter.setText(this.phone, dataCountryCodeNullSafeDataPhoneNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
