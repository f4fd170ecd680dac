/*
 * Connects the request layout's views to a RideDetails object. The constructor locates 33 views,
 * hands them to the parent's fields and schedules a first pass. setData stores the ride and marks
 * bit 0x1 of mDirtyFlags, and invalidateAll marks bit 0x2; both request a rebind. executeBindings
 * later snapshots and clears those bits, reads the ride's fields once and writes car type,
 * addresses, distances, fare, time and progress maximum into the views. mDirtyFlags is the state
 * shared between the setters and the binding pass, and it is guarded by the instance lock.
 */
package com.mirazo.captain.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.BR;
import com.mirazo.captain.R;

import androidx.databinding.DataBindingComponent;

/**
 * Extends the layout binding whose constructor receives the views; this subclass keeps the
 * dirty-flag bookkeeping and the mapping from ride fields to views.
 */
public class LayoutRequestBindingImpl extends LayoutRequestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the bindings array. Slots 10 to 32 are filled from this
        // table. Slots 0 to 9 hold the views that receive data and are located without an entry
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.paidbyGo, 10);
        sViewsWithIds.put(R.id.notes, 11);
        sViewsWithIds.put(R.id.card, 12);
        sViewsWithIds.put(R.id.linear_current, 13);
        sViewsWithIds.put(R.id.view_pickup, 14);
        sViewsWithIds.put(R.id.txt_current_title, 15);
        sViewsWithIds.put(R.id.view_one, 16);
        sViewsWithIds.put(R.id.txt_dropOff_txt_title, 17);
        sViewsWithIds.put(R.id.view_dropoff, 18);
        sViewsWithIds.put(R.id.view_two, 19);
        sViewsWithIds.put(R.id.txt_dropoff_title, 20);
        sViewsWithIds.put(R.id.linear_car_type, 21);
        sViewsWithIds.put(R.id.linear_trip_fare, 22);
        sViewsWithIds.put(R.id.acceptLayout, 23);
        sViewsWithIds.put(R.id.acceptRide, 24);
        sViewsWithIds.put(R.id.rejectRide, 25);
        sViewsWithIds.put(R.id.relative_on_my_way, 26);
        sViewsWithIds.put(R.id.onMyWay, 27);
        sViewsWithIds.put(R.id.img_call, 28);
        sViewsWithIds.put(R.id.img_message, 29);
        sViewsWithIds.put(R.id.acceptTimer, 30);
        sViewsWithIds.put(R.id.time, 31);
        sViewsWithIds.put(R.id.linear_current_location, 32);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public LayoutRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 33 slots, indexes 0 to 32, which is why the highest index
        // in sViewsWithIds is 32; adding a view needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private LayoutRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by index, and the order must follow the parent constructor's
        // parameters. The 0 means this binding observes no fields, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[23]
            , (TextView) bindings[24]
            , (LinearLayout) bindings[30]
            , (TextView) bindings[5]
            , (CardView) bindings[12]
            , (ImageView) bindings[28]
            , (ImageView) bindings[29]
            , (LinearLayout) bindings[21]
            , (RelativeLayout) bindings[13]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[22]
            , (TextView) bindings[11]
            , (TextView) bindings[27]
            , (TextView) bindings[10]
            , (ProgressBar) bindings[9]
            , (TextView) bindings[25]
            , (RelativeLayout) bindings[26]
            , (TextView) bindings[31]
            , (TextView) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            , (TextView) bindings[20]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[18]
            , (View) bindings[16]
            , (LinearLayout) bindings[14]
            , (View) bindings[19]
            );
        // The tags on the bound views were used to locate them during mapBindings; clearing them
        // afterwards leaves the views with no tag.
        this.carType.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressbar.setTag(null);
        this.txtCurrentAddress.setTag(null);
        this.txtDistanceDropoff.setTag(null);
        this.txtDistancePickup.setTag(null);
        this.txtDropoffAddress.setTag(null);
        this.txtFare.setTag(null);
        this.txtPickupAddress.setTag(null);
        this.txtTime.setTag(null);
        // Stores this binding on the root view so that a later lookup from that view returns it.
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x2, so the first executeBindings runs
        // the full branch even before any ride is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
            if (BR.data == variableId) {
                setData((com.mirazo.captain.model.RideDetails) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.mirazo.captain.model.RideDetails Data) {
        // The field is written outside the lock and only the dirty bit is set under it.
        // notifyPropertyChanged(BR.data) tells observers of this binding, and requestRebind schedules
        // executeBindings.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        com.mirazo.captain.model.RideDetails data = mData;
        // data.getAcceptTime()
        int dataAcceptTime = 0;
        // data.getTime()
        java.lang.String dataTime = null;
        // data.getTotalFare()
        java.lang.String dataTotalFare = null;
        // data.getDistance_drop_off().equals("0")
        boolean isDistanceDropoffData0 = false;
        // data.getPickUpAddress()
        com.mirazo.captain.model.PlacedSearch dataPickUpAddress = null;
        // data.getTotalFare().equals("0")
        boolean isTotalFareDataEquals0 = false;
        // AppUtilsKt.formatPriceWithCurrency(data.getTotalFare())
        java.lang.String dataGetTotalFareToString = null;
        // data.getPickUpAddress().getAddress()
        java.lang.String dataPickUpAddressGetAddress = null;
        // data.getDistance()
        java.lang.String dataDistance = null;
        // data.getTrip_car_type()
        java.lang.String dataTripCarType = null;
        // UnitSuffixFormatter.format(data.getDistance_drop_off()," km")
        java.lang.String dataGetDistanceDropOffToStringFormatDataGetDistanceDropOffKm = null;
        // data.getDropOffAddress()
        com.mirazo.captain.model.PlacedSearch dataDropOffAddress = null;
        // data.getDropOffAddress().getAddress()
        java.lang.String dataDropOffAddressGetAddress = null;
        // data.getDistance_drop_off()
        java.lang.String dataDistanceDropOff = null;

        // Runs when data changed (0x1) or after invalidateAll (0x2). If data is null, every value
        // keeps its default: 0 for the progress maximum and null for all texts.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null ride every local keeps its default, so all texts are cleared and the
                // progress maximum becomes 0.
                if (data != null) {
                    // read data.getAcceptTime()
                    dataAcceptTime = data.getAcceptTime();
                    // read data.getTime()
                    dataTime = data.getTime();
                    // read data.getTotalFare()
                    dataTotalFare = data.getTotalFare();
                    // read data.getDistance_drop_off()
                    dataDistanceDropOff = data.getDistance_drop_off();
                    // read data.getPickUpAddress()
                    dataPickUpAddress = data.getPickUpAddress();
                    // read data.getDistance()
                    dataDistance = data.getDistance();
                    // read data.getTrip_car_type()
                    dataTripCarType = data.getTrip_car_type();
                    // read data.getDropOffAddress()
                    dataDropOffAddress = data.getDropOffAddress();
                }


                // read data.getTotalFare().equals("0")
                isTotalFareDataEquals0 = ((dataTotalFare) != (null)) ? (dataTotalFare.equals("0")) : (false);
            // Records the fare outcome in the local copy only: 0x20 when the fare is exactly "0",
            // otherwise 0x10, which gates the price formatting below. A null fare does not equal
            // "0" and takes 0x10.
            if((dirtyFlags & 0x3L) != 0) {
                if(isTotalFareDataEquals0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read data.getDistance_drop_off().equals("0")
                isDistanceDropoffData0 = ((dataDistanceDropOff) != (null)) ? (dataDistanceDropOff.equals("0")) : (false);
            // Handles the drop-off distance the same way: 0x8 for "0", otherwise 0x4. For example,
            // "0" yields 0x8, the formatter is skipped and the view shows "-"; "3.2" yields 0x4
            // and the formatted value is shown.
            if((dirtyFlags & 0x3L) != 0) {
                if(isDistanceDropoffData0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.getPickUpAddress().getAddress()
                dataPickUpAddressGetAddress = ((dataPickUpAddress) != (null)) ? (dataPickUpAddress.getAddress()) : (null);


                // read data.getDropOffAddress().getAddress()
                dataDropOffAddressGetAddress = ((dataDropOffAddress) != (null)) ? (dataDropOffAddress.getAddress()) : (null);
        }

        // Runs whenever the distance is not "0", including when it is null, in which case the
        // formatter receives null.
        if ((dirtyFlags & 0x4L) != 0) {
                // read UnitSuffixFormatter.format(data.getDistance_drop_off()," km")
                dataGetDistanceDropOffToStringFormatDataGetDistanceDropOffKm = unnamed.UnitSuffixFormatter.format(dataDistanceDropOff, " km");
        }
        // Runs whenever the fare is not "0"; with a null ride this still calls
        // formatPriceWithCurrency with null.
        if ((dirtyFlags & 0x10L) != 0) {
                // read AppUtilsKt.formatPriceWithCurrency(data.getTotalFare())
                dataGetTotalFareToString = unnamed.AppUtilsKt.formatPriceWithCurrency(dataTotalFare);
        }

        java.lang.String dataGetDistanceDropOffToStringFormatDataGetDistanceDropOffKmDataGetDistanceDropoffData0DataGetDistanceDropOffKm = null;
        java.lang.String dataGetTotalFareToStringDataTotalFareData0EMPTYDataGetTotalFareToString = null;
        // Chooses between "-" and the strings formatted above; both locals stay null when neither
        // 0x1 nor 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {
            // data.getDistance_drop_off().equals("0") ? "-" : UnitSuffixFormatter.format(data.getDistance_drop_off()," km")
            if (isDistanceDropoffData0) {
                dataGetDistanceDropOffToStringFormatDataGetDistanceDropOffKmDataGetDistanceDropoffData0DataGetDistanceDropOffKm = "-";
            } else {
                dataGetDistanceDropOffToStringFormatDataGetDistanceDropOffKmDataGetDistanceDropoffData0DataGetDistanceDropOffKm = dataGetDistanceDropOffToStringFormatDataGetDistanceDropOffKm;
            }
            // data.getTotalFare().equals("0") ? "-" : AppUtilsKt.formatPriceWithCurrency(data.getTotalFare())
            if (isTotalFareDataEquals0) {
                dataGetTotalFareToStringDataTotalFareData0EMPTYDataGetTotalFareToString = "-";
            } else {
                dataGetTotalFareToStringDataTotalFareData0EMPTYDataGetTotalFareToString = dataGetTotalFareToString;
            }
        }

        // Writes every view only when the data or invalidate bit was set. The derived bits 0x4 to
        // 0x20 never reach mDirtyFlags and exist only for this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carType, dataTripCarType);
            // acceptTime becomes the progress bar maximum; with no ride it is 0.
            this.progressbar.setMax(dataAcceptTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCurrentAddress, dataPickUpAddressGetAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDistanceDropoff, dataGetDistanceDropOffToStringFormatDataGetDistanceDropOffKmDataGetDistanceDropoffData0DataGetDistanceDropOffKm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDistancePickup, dataDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDropoffAddress, dataDropOffAddressGetAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFare, dataGetTotalFareToStringDataTotalFareData0EMPTYDataGetTotalFareToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPickupAddress, dataDropOffAddressGetAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime, dataTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.getDistance_drop_off().equals("0") == false
        flag 3 (0x8L): data.getDistance_drop_off().equals("0") == true
        flag 4 (0x10L): data.getTotalFare().equals("0") == false
        flag 5 (0x20L): data.getTotalFare().equals("0") == true
    flag mapping end*/
}
