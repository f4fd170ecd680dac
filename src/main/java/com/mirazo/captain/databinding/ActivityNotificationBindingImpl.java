/*
 * Concrete binding for the notification list screen, which binds no data of its own. Its
 * constructor lets mapBindings fill a 7-slot array from the inflated tree, hands the slots to the
 * parent constructor, links the two included bindings as children and triggers a first
 * invalidation. After that, invalidation, pending-binding checks, the lifecycle owner and each
 * rebind pass are forwarded to the loader and empty-state children, while its own dirty flags only
 * record that something changed.
 */
package com.mirazo.captain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mirazo.captain.BR;

public class ActivityNotificationBindingImpl extends ActivityNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both includes sit in slot 1, the LinearLayout; the three arrays run in parallel, so
        // progress_hud goes to slot 3 and no_data_found to slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"progress_hud", "no_data_found"},
            new int[] {3, 4},
            new int[] {com.mirazo.captain.R.layout.progress_hud, com.mirazo.captain.R.layout.no_data_found});
        // Views that have an id but no binding expression, each keyed by id to its slot: app bar
        // 2, swipe layout 5, recycler 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mirazo.captain.R.id.app_bar_layout, 2);
        sViewsWithIds.put(com.mirazo.captain.R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(com.mirazo.captain.R.id.recycler_notification, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: field 0 tracks noDataFound and field 1 tracks loaderLayout, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[2]
            , (com.mirazo.captain.databinding.ProgressHudBinding) bindings[3]
            , (com.mirazo.captain.databinding.NoDataFoundBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        // Makes the include a child of this binding, so its rebind requests are routed through
        // this one.
        setContainedBinding(this.loaderLayout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.noDataFound);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; assigning it rather than OR-ing drops any pending
                // child bits, since everything rebinds anyway.
                mDirtyFlags = 0x4L;
        }
        loaderLayout.invalidateAll();
        noDataFound.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Its own flags are read under the lock; the children are then asked outside it,
            // loader before empty state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loaderLayout.hasPendingBindings()) {
            return true;
        }
        if (noDataFound.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as handled, yet nothing is stored.
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoDataFound((com.mirazo.captain.databinding.NoDataFoundBinding) object, fieldId);
            case 1 :
                return onChangeLoaderLayout((com.mirazo.captain.databinding.ProgressHudBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoDataFound(com.mirazo.captain.databinding.NoDataFoundBinding NoDataFound, int fieldId) {
        // Only a whole-object change (BR._all) of the include marks it dirty; any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoaderLayout(com.mirazo.captain.databinding.ProgressHudBinding LoaderLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loaderLayout.setLifecycleOwner(lifecycleOwner);
        noDataFound.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised during this pass sets
            // a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loaderLayout);
        executeBindingsOn(noDataFound);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noDataFound
        flag 1 (0x2L): loaderLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
