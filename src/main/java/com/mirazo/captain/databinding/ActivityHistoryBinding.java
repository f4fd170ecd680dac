/*
 * Typed view holder for the activity_history layout, giving direct access to its app bar, the
 * included loader and no-data bindings, the history list and its swipe-refresh wrapper. All static
 * bind and inflate overloads route to ViewDataBinding with R.layout.activity_history, and the
 * shorter ones supply null or false for the missing parent, attach flag and component.
 */
package com.mirazo.captain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mirazo.captain.R;

public abstract class ActivityHistoryBinding extends ViewDataBinding {
    public final View appBarLayout;
    /**
     * Binding of the included progress_hud layout; it is invalidated and executed together with
     * this binding.
     */
    public final ProgressHudBinding loaderLayout;
    public final NoDataFoundBinding noDataFound;
    public final RecyclerView recyclerHistory;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * localFieldCount is the number of observed fields the subclass tracks;
     * ActivityHistoryBindingImpl passes 2, one per included binding.
     */
    public ActivityHistoryBinding(Object bindingComponent, View view, int localFieldCount, View appBarLayout, ProgressHudBinding progressHudBinding, NoDataFoundBinding noDataFoundBinding, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, view, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.loaderLayout = progressHudBinding;
        this.noDataFound = noDataFoundBinding;
        this.recyclerHistory = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public static ActivityHistoryBinding bind(View view) {
        // Binds with no DataBindingComponent and expects the root of an inflated activity_history
        // layout.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityHistoryBinding bind(View view, Object component) {
        return (ActivityHistoryBinding) ViewDataBinding.bind(component, view, R.layout.activity_history);
    }

    public static ActivityHistoryBinding inflate(LayoutInflater layoutInflater) {
        // The null resolves to the Object component overload, so this inflates with no parent and
        // without attaching.
        return inflate(layoutInflater, null);
    }

    /**
     * attachToRoot is forwarded as the attach-to-parent flag for viewGroup.
     */
    public static ActivityHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, null);
    }

    @Deprecated
    public static ActivityHistoryBinding inflate(LayoutInflater layoutInflater, Object component) {
        return (ActivityHistoryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_history, null, false, component);
    }

    @Deprecated
    public static ActivityHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        return (ActivityHistoryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_history, viewGroup, attachToRoot, component);
    }
}
