/*
 * Binds a user-details object onto the account screen's text fields. The constructor maps the
 * inflated view tree into a 16-slot array and passes the slots to the superclass. It then clears
 * their binding tags and calls invalidateAll, which schedules the first pass. setData, or
 * setVariable with BR.data, stores the object, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later reads and clears the bits under the object's lock; when bit 0x1 or 0x2 was
 * pending, it copies six values into the text views. The dirty-bit field is the state shared
 * between callers and the binding pass.
 */
package com.mirazo.captain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.mirazo.captain.BR;
import com.mirazo.captain.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MyAccountBindingImpl extends MyAccountBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 15 come from view ids. Slot 0 is the root and slots 1 to 6 are the layout's
        // tagged views, which is why the array size passed to mapBindings is 16, one above the
        // highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.userProfilePic, 8);
        sViewsWithIds.put(R.id.firstNameLayout, 9);
        sViewsWithIds.put(R.id.lastNameLayout, 10);
        sViewsWithIds.put(R.id.notifications, 11);
        sViewsWithIds.put(R.id.genderLayout, 12);
        sViewsWithIds.put(R.id.countryCodeLayout, 13);
        sViewsWithIds.put(R.id.mobileNumberLayout, 14);
        sViewsWithIds.put(R.id.saveButton, 15);
    }
    /**
     * The root view, slot 0, is kept here because the superclass constructor takes no root layout,
     * and its tag still has to be cleared.
     */
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public MyAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root tree once and returns an array of 16 slots. A view listed but
        // absent from the layout leaves its slot null, and the cast below then yields null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MyAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, not slot order. The
        // third argument 0 means no observable fields are tracked, so onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (View) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            );
        // These tags were only needed for mapBindings to match the views to slots, so they are
        // cleared once the slots are assigned.
        this.countryCode.setTag(null);
        this.email.setTag(null);
        this.firstName.setTag(null);
        this.gender.setTag(null);
        this.lastName.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobileNumber.setTag(null);
        setRootTag(root);
        // Without this call no pass is scheduled until setData runs, and the fields would keep the
        // layout's own text.
        invalidateAll();
    }

    /**
     * Assigns 0x2, replacing any pending bits, so the next pass rewrites every field even if the
     * data is unchanged. Bit 0x2 lies inside the 0x3 mask tested in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setData((com.mirazo.captain.user.model.UserDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(com.mirazo.captain.user.model.UserDetails Data) {
        // The field is written before the bit is set, so the pass that sees bit 0x1 reads the new
        // object. With null, every getter is skipped, five fields receive null and gender receives
        // Female.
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
        // Copying and zeroing under one lock means a setData on another thread either lands before
        // the copy and is handled in this pass, or sets a fresh bit afterwards that causes another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCountryCode = null;
        java.lang.String stringValueOfDataGenderEquals1StringMaleStringFemale = null;
        java.lang.String dataEmail = null;
        java.lang.String dataPhoneNumber = null;
        java.lang.String dataFirstName = null;
        // mData is read once, so all six values come from the same object even if setData runs
        // during the pass.
        com.mirazo.captain.user.model.UserDetails data = mData;
        java.lang.String dataGender = null;
        java.lang.String dataLastName = null;
        boolean dataGenderEquals1 = false;

        // Mask 0x3 covers bit 0x1 from setData and bit 0x2 from invalidateAll. With neither set,
        // nothing is read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.countryCode
                    dataCountryCode = data.getCountryCode();
                    // read data.email
                    dataEmail = data.getEmail();
                    // read data.phoneNumber
                    dataPhoneNumber = data.getPhoneNumber();
                    // read data.firstName
                    dataFirstName = data.getFirstName();
                    // read data.gender
                    dataGender = data.getGender();
                    // read data.lastName
                    dataLastName = data.getLastName();
                }

                // read data.gender.equals("1")
                dataGenderEquals1 = (dataGender) != (null) ? (dataGender.equals("1")) : (false);
            // These bits record which gender branch was taken, 0x8 for "1" and 0x4 otherwise. They
            // live only in this local copy and are not stored back into mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                // Only the exact string "1" gives Male; "2", "", a null gender or null data all
                // give Female.
                if(dataGenderEquals1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read data.gender.equals("1") ? "Male" : "Female"
                stringValueOfDataGenderEquals1StringMaleStringFemale = ((dataGenderEquals1) ? ("Male") : ("Female"));
        }
        // This uses the same mask as the block above, so the views are written only on passes that
        // also computed the values.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.countryCode, dataCountryCode);
            TextViewBindingAdapter.setText(this.email, dataEmail);
            TextViewBindingAdapter.setText(this.firstName, dataFirstName);
            TextViewBindingAdapter.setText(this.gender, stringValueOfDataGenderEquals1StringMaleStringFemale);
            TextViewBindingAdapter.setText(this.lastName, dataLastName);
            TextViewBindingAdapter.setText(this.mobileNumber, dataPhoneNumber);
        }
    }
    /**
     * The all-ones start value is overwritten by invalidateAll in the constructor, so after
     * construction only bit 0x2 is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
