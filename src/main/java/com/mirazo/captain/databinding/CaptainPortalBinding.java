/*
 * Declares typed handles to the views of the captain_portal layout, among them a tab strip and a
 * RecyclerView for payment transactions, plus a nullable CaptainPortalResponse.DataBean variable
 * and the static factories that inflate or bind that layout. Instances come from inflate or bind,
 * and a concrete subclass implements setData. The constructor stores each view field once and the
 * fields are final, so an instance's view references stay fixed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.mirazo.captain.R;
import com.mirazo.captain.model.CaptainPortalResponse;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so callers should type against this class and obtain instances from inflate or bind
 * rather than calling a constructor.
 */
public abstract class CaptainPortalBinding extends ViewDataBinding {
    @NonNull
    public final View appBarLayout;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final RelativeLayout balanceView;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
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
    public final LinearLayout linearData;
    @NonNull
    public final LinearLayout linearLastCycleAmount;
    /**
     * loaderLayout and noDataFound are bindings of included layouts; their inner views are reached
     * through those bindings.
     */
    @NonNull
    public final ProgressHudBinding loaderLayout;
    @NonNull
    public final NoDataFoundBinding noDataFound;
    /**
     * Handed out as found; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView paymentTransactions;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final TextView tvRating;
    @NonNull
    public final TextView txtAcceptanceRate;
    @NonNull
    public final TextView txtAvailableHour;
    @NonNull
    public final TextView txtCompletedRide;
    @NonNull
    public final TextView txtCycleDate;
    @NonNull
    public final TextView txtLastCycleAmount;
    @NonNull
    public final TextView txtNoData;
    @NonNull
    public final TextView txtUserName;
    /**
     * Holds the last value given to setData and is what getData returns; it is null until a
     * non-null value has been set.
     */
    public CaptainPortalResponse.DataBean mData;

    /**
     * Each view argument is stored unchanged in the same-named final field without a null check;
     * _localFieldCount is passed on to the base class.
     */
    public CaptainPortalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View appBarLayout, TextView balanceText, RelativeLayout balanceView,
            CoordinatorLayout coordinatorLayout, LinearLayout dataLayout, ImageView imgNext,
            ImageView imgPrevious, CircleImageView imgUser, LinearLayout layRating,
            LinearLayout linearData, LinearLayout linearLastCycleAmount,
            ProgressHudBinding loaderLayout, NoDataFoundBinding noDataFound,
            RecyclerView paymentTransactions, TabLayout tabs, TextView tvRating,
            TextView txtAcceptanceRate, TextView txtAvailableHour, TextView txtCompletedRide,
            TextView txtCycleDate, TextView txtLastCycleAmount, TextView txtNoData,
            TextView txtUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.balanceText = balanceText;
        this.balanceView = balanceView;
        this.coordinatorLayout = coordinatorLayout;
        this.dataLayout = dataLayout;
        this.imgNext = imgNext;
        this.imgPrevious = imgPrevious;
        this.imgUser = imgUser;
        this.layRating = layRating;
        this.linearData = linearData;
        this.linearLastCycleAmount = linearLastCycleAmount;
        this.loaderLayout = loaderLayout;
        this.noDataFound = noDataFound;
        this.paymentTransactions = paymentTransactions;
        this.tabs = tabs;
        this.tvRating = tvRating;
        this.txtAcceptanceRate = txtAcceptanceRate;
        this.txtAvailableHour = txtAvailableHour;
        this.txtCompletedRide = txtCompletedRide;
        this.txtCycleDate = txtCycleDate;
        this.txtLastCycleAmount = txtLastCycleAmount;
        this.txtNoData = txtNoData;
        this.txtUserName = txtUserName;
    }

    /**
     * Implemented by a subclass; null is accepted.
     */
    public abstract void setData(@Nullable CaptainPortalResponse.DataBean Data);

    @Nullable
    public CaptainPortalResponse.DataBean getData() {
        return mData;
    }

    /**
     * root supplies the parent for layout parameters and attachToRoot decides whether the view is
     * added to it; the component is passed as null.
     */
    @NonNull
    public static CaptainPortalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Goes through the two-argument overload with a null root and attachToRoot false, so the view
     * is created detached.
     */
    @NonNull
    public static CaptainPortalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    /**
     * Every inflate overload ends in inflateInternal with R.layout.captain_portal, so this layout
     * id decides what all of them create.
     */
    @NonNull
    @Deprecated
    public static CaptainPortalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CaptainPortalBinding>inflateInternal(inflater, R.layout.captain_portal, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CaptainPortalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CaptainPortalBinding>inflateInternal(inflater, R.layout.captain_portal, null, false, component);
    }

    /**
     * For a view already inflated from captain_portal; delegates with a null binding component.
     */
    public static CaptainPortalBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static CaptainPortalBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding looked up for the layout id, hence the cast.
        return (CaptainPortalBinding)bind(component, view, R.layout.captain_portal);
    }
}
