/*
 * Declares typed handles to every view of the captain_portal2 layout, a nullable
 * CaptainPortalDetails variable, and the static factories that inflate or bind that layout.
 * Callers get an instance through inflate or bind and then pass a CaptainPortalDetails to setData;
 * CaptainPortal2BindingImpl, which extends this class, stores the value and refreshes the bound
 * text views. The constructor stores each view field once and the fields are final, so an
 * instance's view references never change after it is built.
 */
package com.mirazo.captain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.R;
import com.mirazo.captain.model.CaptainPortalDetails;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so code outside should type against this class and obtain instances from inflate or
 * bind rather than calling a constructor; CaptainPortal2BindingImpl supplies setData and the
 * rebinding logic.
 */
public abstract class CaptainPortal2Binding extends ViewDataBinding {
    @NonNull
    public final View appBarLayout;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final RelativeLayout balanceView;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView currentTrips;
    @NonNull
    public final LinearLayout dataLayout;
    @NonNull
    public final ImageView imgNext;
    @NonNull
    public final ImageView imgPrevious;
    @NonNull
    public final CircleImageView imgUser;
    @NonNull
    public final LinearLayout layRating;
    @NonNull
    public final LinearLayout linearBonus;
    @NonNull
    public final LinearLayout linearCancelled;
    @NonNull
    public final LinearLayout linearCashPayment;
    @NonNull
    public final LinearLayout linearData;
    @NonNull
    public final LinearLayout linearDeduction;
    @NonNull
    public final LinearLayout linearLastCycleAmount;
    @NonNull
    public final LinearLayout linearMbok;
    @NonNull
    public final LinearLayout linearPayByGo;
    @NonNull
    public final LinearLayout linearPayToGo;
    @NonNull
    public final LinearLayout linearTrips;
    /**
     * loaderLayout and noDataFound are bindings of included layouts, not views; their inner views
     * are reached through those bindings' own fields.
     */
    @NonNull
    public final ProgressHudBinding loaderLayout;
    @NonNull
    public final NoDataFoundBinding noDataFound;
    @NonNull
    public final TextView totalAmount;
    @NonNull
    public final TextView tvRating;
    @NonNull
    public final TextView txtAcceptanceRate;
    @NonNull
    public final TextView txtAvailableHour;
    @NonNull
    public final TextView txtBonus;
    @NonNull
    public final TextView txtBonusCount;
    @NonNull
    public final TextView txtCancelTripCount;
    @NonNull
    public final TextView txtCancelledTrips;
    @NonNull
    public final TextView txtCashPayment;
    @NonNull
    public final TextView txtCashTripCount;
    @NonNull
    public final TextView txtCompletedRide;
    @NonNull
    public final TextView txtCycleDate;
    @NonNull
    public final TextView txtDeduction;
    @NonNull
    public final TextView txtLastCycleAmount;
    @NonNull
    public final TextView txtMbok;
    @NonNull
    public final TextView txtNoData;
    @NonNull
    public final TextView txtPayByGo;
    @NonNull
    public final TextView txtPayToGo;
    @NonNull
    public final TextView txtTripCount;
    @NonNull
    public final TextView txtUserName;
    /**
     * Holds the last value given to setData and is what getData returns; it is null until a
     * non-null value has been set.
     */
    public CaptainPortalDetails mData;

    public CaptainPortal2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , View appBarLayout, TextView balanceText, RelativeLayout balanceView,
            CoordinatorLayout coordinatorLayout, TextView currentTrips, LinearLayout dataLayout,
            ImageView imgNext, ImageView imgPrevious, CircleImageView imgUser,
            LinearLayout layRating, LinearLayout linearBonus, LinearLayout linearCancelled,
            LinearLayout linearCashPayment, LinearLayout linearData, LinearLayout linearDeduction,
            LinearLayout linearLastCycleAmount, LinearLayout linearMbok, LinearLayout linearPayByGo,
            LinearLayout linearPayToGo, LinearLayout linearTrips, ProgressHudBinding loaderLayout,
            NoDataFoundBinding noDataFound, TextView totalAmount, TextView tvRating, TextView txtAcceptanceRate,
            TextView txtAvailableHour, TextView txtBonus, TextView txtBonusCount,
            TextView txtCancelTripCount, TextView txtCancelledTrips, TextView txtCashPayment,
            TextView txtCashTripCount, TextView txtCompletedRide, TextView txtCycleDate,
            TextView txtDeduction, TextView txtLastCycleAmount, TextView txtMbok, TextView txtNoData,
            TextView txtPayByGo, TextView txtPayToGo, TextView txtTripCount, TextView txtUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.balanceText = balanceText;
        this.balanceView = balanceView;
        this.coordinatorLayout = coordinatorLayout;
        this.currentTrips = currentTrips;
        this.dataLayout = dataLayout;
        this.imgNext = imgNext;
        this.imgPrevious = imgPrevious;
        this.imgUser = imgUser;
        this.layRating = layRating;
        this.linearBonus = linearBonus;
        this.linearCancelled = linearCancelled;
        this.linearCashPayment = linearCashPayment;
        this.linearData = linearData;
        this.linearDeduction = linearDeduction;
        this.linearLastCycleAmount = linearLastCycleAmount;
        this.linearMbok = linearMbok;
        this.linearPayByGo = linearPayByGo;
        this.linearPayToGo = linearPayToGo;
        this.linearTrips = linearTrips;
        this.loaderLayout = loaderLayout;
        this.noDataFound = noDataFound;
        this.totalAmount = totalAmount;
        this.tvRating = tvRating;
        this.txtAcceptanceRate = txtAcceptanceRate;
        this.txtAvailableHour = txtAvailableHour;
        this.txtBonus = txtBonus;
        this.txtBonusCount = txtBonusCount;
        this.txtCancelTripCount = txtCancelTripCount;
        this.txtCancelledTrips = txtCancelledTrips;
        this.txtCashPayment = txtCashPayment;
        this.txtCashTripCount = txtCashTripCount;
        this.txtCompletedRide = txtCompletedRide;
        this.txtCycleDate = txtCycleDate;
        this.txtDeduction = txtDeduction;
        this.txtLastCycleAmount = txtLastCycleAmount;
        this.txtMbok = txtMbok;
        this.txtNoData = txtNoData;
        this.txtPayByGo = txtPayByGo;
        this.txtPayToGo = txtPayToGo;
        this.txtTripCount = txtTripCount;
        this.txtUserName = txtUserName;
    }

    /**
     * CaptainPortal2BindingImpl stores the argument in mData, marks the data as dirty and requests
     * a rebind; null is accepted and leaves the four bound text views receiving null strings.
     */
    public abstract void setData(@Nullable CaptainPortalDetails Data);

    /**
     * Returns the stored reference itself, so changes made through it are seen by anyone else
     * holding the same object.
     */
    @Nullable
    public CaptainPortalDetails getData() {
        return mData;
    }

    /**
     * root supplies the parent for layout parameters and attachToRoot decides whether the inflated
     * view is added to it; the binding component is passed as null.
     */
    @NonNull
    public static CaptainPortal2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Goes through the two-argument overload with a null root and attachToRoot false, so the view
     * is created detached from any parent.
     */
    @NonNull
    public static CaptainPortal2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    /**
     * Every inflate overload ends in inflateInternal with R.layout.captain_portal2, so this layout
     * id decides what all of them create.
     */
    @NonNull
    @Deprecated
    public static CaptainPortal2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CaptainPortal2Binding>inflateInternal(inflater, R.layout.captain_portal2, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CaptainPortal2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CaptainPortal2Binding>inflateInternal(inflater, R.layout.captain_portal2, null, false, component);
    }

    /**
     * For a view already inflated from captain_portal2; delegates with a null binding component.
     */
    public static CaptainPortal2Binding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static CaptainPortal2Binding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding looked up for the layout id, hence the cast to
        // this type.
        return (CaptainPortal2Binding)bind(component, view, R.layout.captain_portal2);
    }
}
