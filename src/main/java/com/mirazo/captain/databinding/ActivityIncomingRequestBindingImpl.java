/*
 * Concrete binding that copies fields of a RideDetails into the incoming-request card. setData or
 * setVariable stores the ride and sets dirty bit 0x1, and invalidateAll sets 0x2 for a full
 * rebind; either one schedules executeBindings. That method snapshots and clears the bits, reads
 * the ride once, derives the display texts and writes them to eight views. With no included
 * layouts and no observed fields, the ride is read only when it is set again or everything is
 * invalidated.
 */
package com.mirazo.captain.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.mirazo.captain.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import unnamed.UnitSuffixFormatter;

public class ActivityIncomingRequestBindingImpl extends ActivityIncomingRequestBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means the ride changed and 0x2 means a full rebind; higher bits exist only in
     * executeBindings' local copy.
     */
    private long mDirtyFlags;
    private final android.widget.RelativeLayout mboundView0;

    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        // Views with ids take slots 9 to 29; slots 0 to 8 hold the root and the eight views the
        // expressions write, which are located without ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mirazo.captain.R.id.notes, 9);
        sViewsWithIds.put(com.mirazo.captain.R.id.card, 10);
        sViewsWithIds.put(com.mirazo.captain.R.id.linear_current, 11);
        sViewsWithIds.put(com.mirazo.captain.R.id.view_pickup, 12);
        sViewsWithIds.put(com.mirazo.captain.R.id.txt_current_title, 13);
        sViewsWithIds.put(com.mirazo.captain.R.id.view_one, 14);
        sViewsWithIds.put(com.mirazo.captain.R.id.txt_picup_title, 15);
        sViewsWithIds.put(com.mirazo.captain.R.id.view_dropoff, 16);
        sViewsWithIds.put(com.mirazo.captain.R.id.view_two, 17);
        sViewsWithIds.put(com.mirazo.captain.R.id.txt_dropoff_title, 18);
        sViewsWithIds.put(com.mirazo.captain.R.id.linear_trip_fare, 19);
        sViewsWithIds.put(com.mirazo.captain.R.id.acceptLayout, 20);
        sViewsWithIds.put(com.mirazo.captain.R.id.rejectRide, 21);
        sViewsWithIds.put(com.mirazo.captain.R.id.acceptRide, 22);
        sViewsWithIds.put(com.mirazo.captain.R.id.relative_on_my_way, 23);
        sViewsWithIds.put(com.mirazo.captain.R.id.onMyWay, 24);
        sViewsWithIds.put(com.mirazo.captain.R.id.img_call, 25);
        sViewsWithIds.put(com.mirazo.captain.R.id.img_message, 26);
        sViewsWithIds.put(com.mirazo.captain.R.id.acceptTimer, 27);
        sViewsWithIds.put(com.mirazo.captain.R.id.time, 28);
        sViewsWithIds.put(com.mirazo.captain.R.id.linear_current_location, 29);
    }

    public ActivityIncomingRequestBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityIncomingRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 1 is txtCurrentAddress, 2 txtPickupAddress,
        // 3 txtDropoffAddress, 4 txtDistancePickup, 5 txtFare, 6 txtDistanceDropoff, 7 txtTime and
        // 8 progressbar; 0 observed fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[19]
            , (com.github.jivimberg.library.AutoResizeTextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[17]
            );
        // Every bit stays set until invalidateAll below resets the value to 0x2.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressbar.setTag(null);
        this.txtCurrentAddress.setTag(null);
        this.txtDistanceDropoff.setTag(null);
        this.txtDistancePickup.setTag(null);
        this.txtDropoffAddress.setTag(null);
        this.txtFare.setTag(null);
        this.txtPickupAddress.setTag(null);
        this.txtTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A pending 0x1 is overwritten, but 0x2 also passes the 0x3 mask in
                // executeBindings, so the ride is still read.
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
            setData((com.mirazo.captain.model.RideDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(com.mirazo.captain.model.RideDetails Data) {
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
        // Locals start at 0, null or false, which are exactly the values written when mData is
        // null.
        long dirtyFlags = 0;
        int dataAcceptTime = 0;
        com.mirazo.captain.model.PlacedSearch dataPickUpAddress = null;
        java.lang.String dataTime = null;
        boolean dataTotalFareEquals0 = false;
        java.lang.String dataTotalFare = null;
        java.lang.String dataDistance = null;
        java.lang.String txtFareJavaLangStringTotalFare = null;
        com.mirazo.captain.model.PlacedSearch dataDropOffAddress = null;
        boolean dataDistanceDropOffEquals0 = false;
        java.lang.String dataDistanceDropOff = null;
        java.lang.String textDistanceDropoffDistanceDropoffKm = null;
        java.lang.String dataDropOffAddressAddress = null;
        java.lang.String dataPickUpAddressAddress = null;

        synchronized(this) {
            // Taking and clearing the bits under the lock means a setData that arrives after this
            // point leaves 0x1 set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The ride is read once, so every view in this pass reflects the same object even if mData
        // is replaced meanwhile.
        com.mirazo.captain.model.RideDetails data = mData;

        // The 0x3 mask covers both a new ride and a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null ride every value keeps its default.
                if (data != null) {
                    // read data.acceptTime
                    dataAcceptTime = data.getAcceptTime();
                    // read data.pickUpAddress
                    dataPickUpAddress = data.getPickUpAddress();
                    // read data.time
                    dataTime = data.getTime();
                    // read data.totalFare
                    dataTotalFare = data.getTotalFare();
                    // read data.distance
                    dataDistance = data.getDistance();
                    // read data.dropOffAddress
                    dataDropOffAddress = data.getDropOffAddress();
                    // read data.distance_drop_off
                    dataDistanceDropOff = data.getDistance_drop_off();
                }


                if (dataPickUpAddress != null) {
                    // read data.pickUpAddress.address
                    dataPickUpAddressAddress = dataPickUpAddress.getAddress();
                }
                // The comparison is exact text: "0" matches, while "0.0", " 0" or "00" do not and
                // are shown as given.
                if (dataTotalFare != null) {
                    // read data.totalFare.equals("0")
                    dataTotalFareEquals0 = dataTotalFare.equals("0");
                }
            if((dirtyFlags & 0x3L) != 0) {
                // These bits record the chosen branch in the local copy only; the texts below are
                // chosen from dataTotalFareEquals0 itself.
                if(dataTotalFareEquals0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                if (dataDropOffAddress != null) {
                    // read data.dropOffAddress.address
                    dataDropOffAddressAddress = dataDropOffAddress.getAddress();
                }
                if (dataDistanceDropOff != null) {
                    // read data.distance_drop_off.equals("0")
                    dataDistanceDropOffEquals0 = dataDistanceDropOff.equals("0");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataDistanceDropOffEquals0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // Example: totalFare "0" shows "-", "15" shows "15", and a null totalFare leaves the
            // flag false, so txtFare receives null and is emptied.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTotalFareEquals0) {
                    txtFareJavaLangStringTotalFare = ("-");
                }
                else {
                    txtFareJavaLangStringTotalFare = dataTotalFare;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataDistanceDropOffEquals0) {
                    textDistanceDropoffDistanceDropoffKm = ("-");
                }
                else {
                    // For distance_drop_off "4.2" this calls UnitSuffixFormatter.format("4.2", "
                    // km"); a null value also reaches this call, since the "0" check stays false
                    // for null.
                    textDistanceDropoffDistanceDropoffKm = UnitSuffixFormatter.format(dataDistanceDropOff, " km");
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // acceptTime becomes the bar's maximum; its progress is not set by this binding.
            this.progressbar.setMax(dataAcceptTime);
            // The pickup address goes to both txtCurrentAddress and txtPickupAddress; a null
            // string leaves a view empty.
            TextViewBindingAdapter.setText(this.txtCurrentAddress, dataPickUpAddressAddress);
            TextViewBindingAdapter.setText(this.txtDistanceDropoff, textDistanceDropoffDistanceDropoffKm);
            // The pickup distance is shown raw, without the "0" check or suffix given to the
            // drop-off distance.
            TextViewBindingAdapter.setText(this.txtDistancePickup, dataDistance);
            TextViewBindingAdapter.setText(this.txtDropoffAddress, dataDropOffAddressAddress);
            TextViewBindingAdapter.setText(this.txtFare, txtFareJavaLangStringTotalFare);
            TextViewBindingAdapter.setText(this.txtPickupAddress, dataPickUpAddressAddress);
            TextViewBindingAdapter.setText(this.txtTime, dataTime);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.totalFare is not "0"
        flag 3 (0x8L): data.totalFare is "0"
        flag 4 (0x10L): data.distance_drop_off is not "0"
        flag 5 (0x20L): data.distance_drop_off is "0"
    flag mapping end*/
}
