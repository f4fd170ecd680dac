/*
 * Typed view holder for the activity_incoming_request layout, exposing 29 views of a ride request
 * card and the RideDetails variable mData that fills them. The static bind and inflate overloads
 * pass R.layout.activity_incoming_request to ViewDataBinding, the shorter ones supplying null or
 * false for the missing arguments. getData reads mData, while setData is left to
 * ActivityIncomingRequestBindingImpl, which stores the ride and schedules the views to be
 * refreshed.
 */
package com.mirazo.captain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.jivimberg.library.AutoResizeTextView;
import com.mirazo.captain.R;
import com.mirazo.captain.model.RideDetails;

public abstract class ActivityIncomingRequestBinding extends ViewDataBinding {
    public final LinearLayout acceptLayout;
    public final TextView acceptRide;
    public final LinearLayout acceptTimer;
    public final CardView card;
    public final ImageView imgCall;
    public final ImageView imgMessage;
    public final RelativeLayout linearCurrent;
    public final LinearLayout linearCurrentLocation;
    public final LinearLayout linearTripFare;
    public final AutoResizeTextView notes;
    public final TextView onMyWay;
    /**
     * Its maximum is set from the ride's acceptTime when data binds, and to 0 when no ride is set.
     */
    public final ProgressBar progressbar;
    public final TextView rejectRide;
    public final RelativeLayout relativeOnMyWay;
    public final TextView time;
    /**
     * Shows the pickup address, the same text as txtPickupAddress.
     */
    public final TextView txtCurrentAddress;
    public final TextView txtCurrentTitle;
    /**
     * Shows "-" when distance_drop_off is exactly "0", otherwise that value passed with the suffix
     * " km" through UnitSuffixFormatter.format.
     */
    public final TextView txtDistanceDropoff;
    /**
     * Shows the ride's distance string unchanged.
     */
    public final TextView txtDistancePickup;
    public final TextView txtDropoffAddress;
    public final TextView txtDropoffTitle;
    /**
     * Shows "-" when totalFare is exactly "0", otherwise totalFare as given.
     */
    public final TextView txtFare;
    public final TextView txtPickupAddress;
    public final TextView txtPicupTitle;
    /**
     * Shows the ride's time string.
     */
    public final TextView txtTime;
    public final LinearLayout viewDropoff;
    public final View viewOne;
    public final LinearLayout viewPickup;
    public final View viewTwo;
    /**
     * The bound ride; assigning it directly does not refresh the views, because only setData marks
     * it dirty and schedules a rebind.
     */
    public RideDetails mData;

    /**
     * Each view argument is stored in the field of the same name; the subclass passes 0 observed
     * fields, as RideDetails is not observed.
     */
    public ActivityIncomingRequestBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout acceptLayout, TextView acceptRide, LinearLayout acceptTimer, CardView card, ImageView imgCall, ImageView imgMessage, RelativeLayout linearCurrent, LinearLayout linearCurrentLocation, LinearLayout linearTripFare, AutoResizeTextView notes, TextView onMyWay, ProgressBar progressbar, TextView rejectRide, RelativeLayout relativeOnMyWay, TextView time, TextView txtCurrentAddress, TextView txtCurrentTitle, TextView txtDistanceDropoff, TextView txtDistancePickup, TextView txtDropoffAddress, TextView txtDropoffTitle, TextView txtFare, TextView txtPickupAddress, TextView txtPicupTitle, TextView txtTime, LinearLayout viewDropoff, View viewOne, LinearLayout viewPickup, View viewTwo) {
        super(bindingComponent, view, localFieldCount);
        this.acceptLayout = acceptLayout;
        this.acceptRide = acceptRide;
        this.acceptTimer = acceptTimer;
        this.card = card;
        this.imgCall = imgCall;
        this.imgMessage = imgMessage;
        this.linearCurrent = linearCurrent;
        this.linearCurrentLocation = linearCurrentLocation;
        this.linearTripFare = linearTripFare;
        this.notes = notes;
        this.onMyWay = onMyWay;
        this.progressbar = progressbar;
        this.rejectRide = rejectRide;
        this.relativeOnMyWay = relativeOnMyWay;
        this.time = time;
        this.txtCurrentAddress = txtCurrentAddress;
        this.txtCurrentTitle = txtCurrentTitle;
        this.txtDistanceDropoff = txtDistanceDropoff;
        this.txtDistancePickup = txtDistancePickup;
        this.txtDropoffAddress = txtDropoffAddress;
        this.txtDropoffTitle = txtDropoffTitle;
        this.txtFare = txtFare;
        this.txtPickupAddress = txtPickupAddress;
        this.txtPicupTitle = txtPicupTitle;
        this.txtTime = txtTime;
        this.viewDropoff = viewDropoff;
        this.viewOne = viewOne;
        this.viewPickup = viewPickup;
        this.viewTwo = viewTwo;
    }

    /**
     * Binds with no DataBindingComponent and expects the root of an inflated
     * activity_incoming_request layout.
     */
    public static ActivityIncomingRequestBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ActivityIncomingRequestBinding bind(View view, Object component) {
        return (ActivityIncomingRequestBinding) ViewDataBinding.bind(component, view, R.layout.activity_incoming_request);
    }

    /**
     * The null picks the Object component overload: no parent, not attached.
     */
    public static ActivityIncomingRequestBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }

    /**
     * attachToRoot is forwarded as the attach-to-parent flag for viewGroup.
     */
    public static ActivityIncomingRequestBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, null);
    }

    @Deprecated
    public static ActivityIncomingRequestBinding inflate(LayoutInflater layoutInflater, Object component) {
        return (ActivityIncomingRequestBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_incoming_request, null, false, component);
    }

    @Deprecated
    public static ActivityIncomingRequestBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        return (ActivityIncomingRequestBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_incoming_request, viewGroup, attachToRoot, component);
    }

    /**
     * Returns the last ride set, or null before any has been set.
     */
    public RideDetails getData() {
        return this.mData;
    }

    /**
     * Implementations must store the ride in mData and schedule a rebind so the texts follow it.
     */
    public abstract void setData(RideDetails rideDetails);
}
