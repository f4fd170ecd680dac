/*
 * Binds the settings screen layout to a UserDetails object: mapBindings collects the screen's
 * views into a 21-slot array, the private constructor hands 18 of them to the SettingsBinding base
 * class and keeps the root and two text views for itself. setData stores the object and sets dirty
 * bit 0x1, invalidateAll sets bit 0x2, and both ask for a rebind. executeBindings then takes and
 * clears the bits under the lock, builds the name and phone strings from the object, and writes
 * them into the two kept text views.
 */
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

public class SettingsBindingImpl extends SettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, slots 3 to 20; slots 0 to 2 are the
        // root and the two text views that have no id here and are found by mapBindings instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.myAccount, 4);
        sViewsWithIds.put(R.id.userProfilePic, 5);
        sViewsWithIds.put(R.id.changeCar, 6);
        sViewsWithIds.put(R.id.selectedCar, 7);
        sViewsWithIds.put(R.id.changePassword, 8);
        sViewsWithIds.put(R.id.changeNavigationSystem, 9);
        sViewsWithIds.put(R.id.selectedMap, 10);
        sViewsWithIds.put(R.id.bank, 11);
        sViewsWithIds.put(R.id.termsAndCondition, 12);
        sViewsWithIds.put(R.id.privacyPolicy, 13);
        sViewsWithIds.put(R.id.contactUs, 14);
        sViewsWithIds.put(R.id.language, 15);
        sViewsWithIds.put(R.id.selectedLanguage, 16);
        sViewsWithIds.put(R.id.theme, 17);
        sViewsWithIds.put(R.id.aboutUs, 18);
        sViewsWithIds.put(R.id.rateTheApp, 19);
        sViewsWithIds.put(R.id.logout, 20);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public SettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count, one more than the highest slot 20, so every index used by the
        // private constructor exists in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is tracked; the casts follow the base
        // constructor's parameter order, not slot order, so aboutUs (slot 18) comes first and
        // userProfilePic (slot 5) last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // These three views were located without ids, so their tags are cleared once they are held
        // in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the first pass still falls inside the 0x3
        // mask and writes the text views even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending 0x1 bit is dropped, which is harmless
                // because 0x2 alone already passes the 0x3 check in executeBindings.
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
        // variable id 1 is the data variable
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
        // The field is written before the dirty bit is set, so a pass triggered by the bit reads
        // the new object.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its data property changed, then schedules the
        // rebind that will run executeBindings.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked local fields there is nothing to react to, so every change report is
        // refused.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setData that lands while this pass runs sets
            // the bit again and causes a further pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirazo.captain.user.model.UserDetails data = mData;
        java.lang.String dataPhoneNumber = null;
        java.lang.String dataFirstNameDataLastName = null;
        java.lang.String dataFirstName = null;
        java.lang.String dataCountryCodeDataPhoneNumber = null;
        java.lang.String dataLastName = null;

        // 0x3 covers both the data bit and the invalidate bit, so either one rebuilds the strings.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all four parts stay null, but UnitSuffixFormatter.format is still
                // called with those nulls and its results reach the views.
                if (data != null) {
                    // read Data.phoneNumber
                    dataPhoneNumber = data.getPhoneNumber();
                    // read Data.firstName
                    dataFirstName = data.getFirstName();
                    // read Data.countryCode
                    dataCountryCodeDataPhoneNumber = data.getCountryCode();
                    // read Data.lastName
                    dataLastName = data.getLastName();
                }


                // read (Data.firstName) + (" ")
                dataFirstNameDataLastName = UnitSuffixFormatter.format(dataFirstName, " ");
                // read (Data.countryCode) + (Data.phoneNumber)
                dataCountryCodeDataPhoneNumber = UnitSuffixFormatter.format(dataCountryCodeDataPhoneNumber, dataPhoneNumber);
                // read ((Data.firstName) + (" ")) + (Data.lastName)
                dataFirstNameDataLastName = UnitSuffixFormatter.format(dataFirstNameDataLastName, dataLastName);
        }
        // Same mask as above, so the views are only rewritten on a pass that also recomputed the
        // strings; a pass with no dirty bits leaves them untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dataFirstNameDataLastName);
            TextViewBindingAdapter.setText(this.mboundView2, dataCountryCodeDataPhoneNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
