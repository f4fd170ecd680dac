/*
 * Binds one RideDetails onto the ride-history detail screen. The constructor takes every view from
 * a 34-slot array that mapBindings fills from the layout. setData stores the ride and marks it
 * dirty, and executeBindings later copies the ride's strings into twelve text views. setData,
 * invalidateAll, hasPendingBindings and executeBindings share a dirty bit mask guarded by
 * synchronized(this): bit 0x1 means the data variable changed and bit 0x2 means a full rebind was
 * asked for. Text is written only inside executeBindings, which clears the mask before touching
 * any view.
 */
package com.mirazo.captain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.BR;
import com.mirazo.captain.R;
import com.mirazo.captain.model.RideDetails;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class HistoryDetailsBindingImpl extends HistoryDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slots, 13 to 33 here; slots 0 to 12
     * hold the root and the views that carry binding expressions, found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the index cast in the private constructor; moving an entry
        // here without changing the cast there puts the wrong view in a field.
        sViewsWithIds.put(R.id.app_bar_layout, 13);
        sViewsWithIds.put(R.id.myAccount, 14);
        sViewsWithIds.put(R.id.userProfilePic, 15);
        sViewsWithIds.put(R.id.layRating, 16);
        sViewsWithIds.put(R.id.tvRating, 17);
        sViewsWithIds.put(R.id.tvCarDetails, 18);
        sViewsWithIds.put(R.id.tvStatus, 19);
        sViewsWithIds.put(R.id.ivPayment, 20);
        sViewsWithIds.put(R.id.linearTripFare, 21);
        sViewsWithIds.put(R.id.linearPromoCode, 22);
        sViewsWithIds.put(R.id.linearDiscount, 23);
        sViewsWithIds.put(R.id.linearWallet, 24);
        sViewsWithIds.put(R.id.linearTotalFare, 25);
        sViewsWithIds.put(R.id.linearPayType, 26);
        sViewsWithIds.put(R.id.linear_view, 27);
        sViewsWithIds.put(R.id.linear_address, 28);
        sViewsWithIds.put(R.id.img_top, 29);
        sViewsWithIds.put(R.id.img_bottom, 30);
        sViewsWithIds.put(R.id.view, 31);
        sViewsWithIds.put(R.id.pickUp_time, 32);
        sViewsWithIds.put(R.id.dropoff_time, 33);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * The root (slot 0) and the date and total-fare text views (slots 2 and 8) are not passed to
     * the superclass constructor, so they are held here for clearing their tags and for
     * executeBindings.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView8;

    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports pending work even before the
     * constructor's invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public HistoryDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 34 slots (0 to 33); sIncludes is null
        // because no bound layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private HistoryDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to track; each cast must match the view type at that slot.
        super(bindingComponent, root, 0
            , (View) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[33]
            , (ImageView) bindings[30]
            , (ImageView) bindings[29]
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[16]
            , (RelativeLayout) bindings[28]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[21]
            , (RelativeLayout) bindings[27]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[32]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (CircleImageView) bindings[15]
            , (LinearLayout) bindings[31]
            );
        // Clearing the tags removes the binding markers the layout placed on bound views.
        this.dropOff.setTag(null);
        this.dropoffDistance.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.pickUp.setTag(null);
        this.txtCaptain.setTag(null);
        this.txtDiscount.setTag(null);
        this.txtPromocode.setTag(null);
        this.txtTripFare.setTag(null);
        this.txtTripType.setTag(null);
        this.txtType.setTag(null);
        this.txtWallet.setTag(null);
        // Links root to this binding so a later lookup on the same root view finds this instance.
        setRootTag(root);
        // Schedules the first full bind; if setData is never called, the text views then receive
        // null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with the full-rebind bit;
                // executeBindings tests 0x3, so this bit and the data bit lead to the same update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the data variable is accepted; any other id returns false so the caller learns this
        // layout has no such variable.
        boolean variableSet = true;
        // 1 is the id of the "data" variable
        if (BR.data == variableId) {
            // Passing an object that is not a RideDetails for this id throws ClassCastException.
            setData((RideDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable RideDetails Data) {
        // mData is assigned before the bit is set, and executeBindings reads mData after taking
        // the bits, so a pass started by this flag sees the new ride.
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps a pending full-rebind bit 0x2 intact.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding's data property are told first, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever marks
        // the mask.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock; a setData arriving during this pass
        // sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirazo.captain.model.RideDetails data = this.mData;
        // Every value starts null, so a null ride, or a null nested object, leaves the matching
        // views with null text.
        java.lang.String dataPickUpAddressAddress = null;
        java.lang.String dataDatetime = null;
        java.lang.String dataPromoCode = null;
        java.lang.String dataTripFare = null;
        java.lang.String dataTotalFare = null;
        java.lang.String dataDistanceTravelled = null;
        java.lang.String dataDropOffAddressAddress = null;
        com.mirazo.captain.model.PlacedSearch dataPickUpAddress = null;
        java.lang.String dataPaymentMethod = null;
        java.lang.String dataRiderName = null;
        java.lang.String dataDiscount = null;
        com.mirazo.captain.model.Rider dataRider = null;
        com.mirazo.captain.model.PlacedSearch dataDropOffAddress = null;
        java.lang.String dataWalletDebit = null;
        java.lang.String dataTripCarType = null;

        // 0x3 covers the data bit 0x1 and the full-rebind bit 0x2; either one rereads every value.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.pickUpAddress
                    dataPickUpAddress = data.getPickUpAddress();
                    // read data.datetime
                    dataDatetime = data.getDatetime();
                    // read data.promoCode
                    dataPromoCode = data.getPromoCode();
                    // read data.tripFare
                    dataTripFare = data.getTripFare();
                    // read data.totalFare
                    dataTotalFare = data.getTotalFare();
                    // read data.distance_travelled
                    dataDistanceTravelled = data.getDistance_travelled();
                    // read data.payment_method
                    dataPaymentMethod = data.getPayment_method();
                    // read data.discount
                    dataDiscount = data.getDiscount();
                    // read data.walletDebit
                    dataWalletDebit = data.getWalletDebit();
                    // read data.rider
                    dataRider = data.getRider();
                    // read data.trip_car_type
                    dataTripCarType = data.getTrip_car_type();
                    // read data.dropOffAddress
                    dataDropOffAddress = data.getDropOffAddress();
                }


                // Nested objects are checked one by one; for example, a ride whose
                // getPickUpAddress returns null leaves only the pick-up text null, while the rider
                // name and drop-off address are still read.
                if (dataPickUpAddress != null) {
                    // read data.pickUpAddress.address
                    dataPickUpAddressAddress = dataPickUpAddress.getAddress();
                }

                if (dataRider != null) {
                    // read data.rider.name
                    dataRiderName = dataRider.getName();
                }

                if (dataDropOffAddress != null) {
                    // read data.dropOffAddress.address
                    dataDropOffAddressAddress = dataDropOffAddress.getAddress();
                }
        }
        // All twelve views are written together; no flag is kept per field, so any change rewrites
        // them all.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when its text already matches, so
            // rebinding the same ride does not reset unchanged views.
            TextViewBindingAdapter.setText(this.dropOff, dataDropOffAddressAddress);
            TextViewBindingAdapter.setText(this.dropoffDistance, dataDistanceTravelled);
            TextViewBindingAdapter.setText(this.mboundView2, dataDatetime);
            TextViewBindingAdapter.setText(this.mboundView8, dataTotalFare);
            TextViewBindingAdapter.setText(this.pickUp, dataPickUpAddressAddress);
            TextViewBindingAdapter.setText(this.txtCaptain, dataRiderName);
            TextViewBindingAdapter.setText(this.txtDiscount, dataDiscount);
            TextViewBindingAdapter.setText(this.txtPromocode, dataPromoCode);
            TextViewBindingAdapter.setText(this.txtTripFare, dataTripFare);
            TextViewBindingAdapter.setText(this.txtTripType, dataTripCarType);
            TextViewBindingAdapter.setText(this.txtType, dataPaymentMethod);
            TextViewBindingAdapter.setText(this.txtWallet, dataWalletDebit);
        }
    }
}
