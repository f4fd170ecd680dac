/*
 * Concrete binding for the trip report screen: it fills six TextViews from the bound RideDetails
 * with the distance, the drop-off time, the rider name (twice), the pickup address and the
 * drop-off address. setData stores the model, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears those bits under the lock, then
 * reads the ride and its nested pickup, drop-off and rider objects with a null check at each step.
 * It passes the distance through UnitSuffixFormatter and writes all six texts. The rating bar,
 * image and the other id views are only exposed as fields, with no bound values.
 */
package com.mirazo.captain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.BR;
import com.mirazo.captain.model.RideDetails;

import androidx.databinding.adapters.TextViewBindingAdapter;
import unnamed.UnitSuffixFormatter;

public class ActivityTripReportBindingImpl extends ActivityTripReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with an id and no binding expression occupy slots 7 to 13; mapBindings locates the
        // six bound TextViews at slots 1 to 6 through their tags.
        sViewsWithIds.put(com.mirazo.captain.R.id.app_bar_layout, 7);
        sViewsWithIds.put(com.mirazo.captain.R.id.img_user, 8);
        sViewsWithIds.put(com.mirazo.captain.R.id.linear, 9);
        sViewsWithIds.put(com.mirazo.captain.R.id.txt_amount, 10);
        sViewsWithIds.put(com.mirazo.captain.R.id.ratingBar, 11);
        sViewsWithIds.put(com.mirazo.captain.R.id.blockUser, 12);
        sViewsWithIds.put(com.mirazo.captain.R.id.submitReview, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Private, so callers cannot reach these TextViews through the binding's fields.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityTripReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0, bound TextViews at 1 to 6 and id-only views at 7 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTripReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so blockUser comes from
        // slot 12 and txtAmount from slot 10; zero local fields are observed.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.willy.ratingbar.BaseRatingBar) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidate-all bit; assigning it rather than OR-ing is enough because the pass
                // rereads everything.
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
        // Only BR.data is accepted; an object of another type throws ClassCastException at the
        // cast.
        if (BR.data == variableId) {
            setData((RideDetails) variable);
        }
        else {
            variableSet = false;
        }
          return variableSet;
    }

    @Override
    public void setData(@Nullable RideDetails Data) {
        // The model is stored before the flag is set, so the pass triggered by requestRebind sees
        // this model.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together under the lock, so a setData during the
            // pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPickUpAddressAddress = null;
        com.mirazo.captain.model.PlacedSearch dataPickUpAddress = null;
        java.lang.String dataTime_drop_off = null;
        com.mirazo.captain.model.RideDetails data = mData;
        com.mirazo.captain.model.Rider dataRider = null;
        com.mirazo.captain.model.PlacedSearch dataDropOffAddress = null;
        java.lang.String dataDistanceDropOff = null;
        java.lang.String dataDropOffAddressAddress = null;
        java.lang.String dataRiderName = null;

        // 0x3 covers a new ride (0x1) and invalidate-all (0x2); with flags at 0x2 after
        // construction, 0x2 & 0x3 = 0x2, so every text is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // One null check guards all five reads; with a null ride, every nested value below
                // stays null.
                if (data != null) {
                    // read data.PickUpAddress
                    dataPickUpAddress = data.getPickUpAddress();
                    // read data.Rider
                    dataRider = data.getRider();
                    // read data.Time_drop_off
                    dataTime_drop_off = data.getTime_drop_off();
                    // read data.DropOffAddress
                    dataDropOffAddress = data.getDropOffAddress();
                    // read data.Distance_drop_off
                    dataDistanceDropOff = data.getDistance_drop_off();
                }


                // Each nested object is checked separately: a ride with no pickup still fills the
                // other texts and leaves the pickup text null.
                if (dataPickUpAddress != null) {
                    // read data.PickUpAddress.Address
                    dataPickUpAddressAddress = dataPickUpAddress.getAddress();
                }
                if (dataRider != null) {
                    // read data.Rider.Name
                    dataRiderName = dataRider.getName();
                }
                if (dataDropOffAddress != null) {
                    // read data.DropOffAddress.Address
                    dataDropOffAddressAddress = dataDropOffAddress.getAddress();
                }

                    // This runs outside the null checks, so UnitSuffixFormatter.format receives
                    // null when the ride or its distance is null; its result replaces the raw
                    // distance that goes to slot 1.
                    dataDistanceDropOff = UnitSuffixFormatter.format(dataDistanceDropOff, " km");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Slot 1 shows the distance, 2 the drop-off time, 3 and 6 the rider name, 4 the pickup
            // address and 5 the drop-off address.
            TextViewBindingAdapter.setText(this.mboundView1, dataDistanceDropOff);
            TextViewBindingAdapter.setText(this.mboundView2, dataTime_drop_off);
            TextViewBindingAdapter.setText(this.mboundView3, dataRiderName);
            TextViewBindingAdapter.setText(this.mboundView4, dataPickUpAddressAddress);
            TextViewBindingAdapter.setText(this.mboundView5, dataDropOffAddressAddress);
            TextViewBindingAdapter.setText(this.mboundView6, dataRiderName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
