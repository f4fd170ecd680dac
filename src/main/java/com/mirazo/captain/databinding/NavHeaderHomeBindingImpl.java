/*
 * Fills the navigation header's name and phone lines from a user-details object. Construction maps
 * the view tree into a six-slot array, passes the slots to the superclass in its parameter order
 * and schedules a first pass through invalidateAll. setData records the object and sets dirty bit
 * 0x1. executeBindings consumes the bits under the object's lock and, if bit 0x1 or 0x2 was
 * pending, builds two strings by chained UnitSuffixFormatter.format calls and writes them to the
 * mobile number and user name views. Background, balance text and profile picture are only looked
 * up here, never written.
 */
package com.mirazo.captain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.mirazo.captain.BR;
import com.mirazo.captain.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import unnamed.UnitSuffixFormatter;

public class NavHeaderHomeBindingImpl extends NavHeaderHomeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3, 4 and 5 come from view ids. Slot 0 is the root and slots 1 and 2 are tagged
        // text views, which makes the array size 6.
        sViewsWithIds.put(R.id.background, 3);
        sViewsWithIds.put(R.id.userProfilePic, 4);
        sViewsWithIds.put(R.id.balance_text, 5);
    }

    public NavHeaderHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NavHeaderHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By the superclass parameters, the slots map as background 3, balanceText 5, mobileNumber
        // 2, navHeader 0, userName 1 and userProfilePic 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            );
        // Only slots 0, 1 and 2 were matched by binding tags, so only those three views have tags
        // to clear.
        this.mobileNumber.setTag(null);
        this.navHeader.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces both text views to be rewritten on the next pass even when
                // setData was never called.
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
        // Only BR.data is accepted; other ids return false. A value of another type throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.mirazo.captain.user.model.UserDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(com.mirazo.captain.user.model.UserDetails Data) {
        // The field is written before the bit is set, so the pass this call triggers sees the new
        // object.
        this.mData = Data;
        synchronized(this) {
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
        // Reading and zeroing under the lock keeps a concurrent setData from being lost: its bit
        // is either seen now or left set for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCountryCodeNullSafe = null;
        java.lang.String dataPhoneNumber = null;
        java.lang.String dataCountryCode = null;
        java.lang.String dataFirstNameNullSafe = null;
        // A single read of mData keeps both strings built from the same object.
        com.mirazo.captain.user.model.UserDetails data = mData;
        java.lang.String dataCountryCodeNullSafeDataPhoneNumber = null;
        java.lang.String dataLastName = null;
        java.lang.String dataFirstNameNullSafeDataLastName = null;
        java.lang.String dataFirstName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Null data leaves all four parts null. What the two text views then show rests on
                // UnitSuffixFormatter.format.
                if (data != null) {
                    // read data.countryCode
                    dataCountryCode = data.getCountryCode();
                    // read data.lastName
                    dataLastName = data.getLastName();
                    // read data.phoneNumber
                    dataPhoneNumber = data.getPhoneNumber();
                    // read data.firstName
                    dataFirstName = data.getFirstName();
                }

                // country code + " " + phone number, first name + " " + last name
                dataCountryCodeNullSafe = UnitSuffixFormatter.format(dataCountryCode, " ");
                // Each line is built in two steps: the first part is combined with the literal
                // separator, then that result with the second part. For example, the phone line is
                // format(format(countryCode, " "), phoneNumber).
                dataFirstNameNullSafe = UnitSuffixFormatter.format(dataFirstName, " ");
                dataCountryCodeNullSafeDataPhoneNumber = UnitSuffixFormatter.format(dataCountryCodeNullSafe, dataPhoneNumber);
                dataFirstNameNullSafeDataLastName = UnitSuffixFormatter.format(dataFirstNameNullSafe, dataLastName);
        }
        // The views are written only when the values were computed. On a zero mask both locals
        // stay null.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mobileNumber, dataCountryCodeNullSafeDataPhoneNumber);
            TextViewBindingAdapter.setText(this.userName, dataFirstNameNullSafeDataLastName);
        }
    }
    /**
     * The all-ones start value is overwritten by invalidateAll in the constructor, leaving only
     * bit 0x2 pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
