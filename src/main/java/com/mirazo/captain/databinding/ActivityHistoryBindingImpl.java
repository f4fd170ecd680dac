/*
 * Concrete binding for activity_history, which declares no variables and only drives its two
 * included layouts. The static tables tell mapBindings where each view lands in a seven-slot
 * array, and the constructor hands those slots to the parent's fields. Its own dirty bits plus the
 * included bindings' state decide whether there is pending work, and executeBindings only clears
 * the bits and runs the includes.
 */
package com.mirazo.captain.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.mirazo.captain.BR;
import androidx.lifecycle.LifecycleOwner;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks noDataFound changed, 0x2 loaderLayout, 0x4 a full rebind; every read and write
     * happens under the object's lock.
     */
    private long mDirtyFlags;
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both layouts are included inside the view at slot 1, the LinearLayout; progress_hud
        // fills slot 3 and no_data_found slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"progress_hud", "no_data_found"},
            new int[] {3, 4},
            new int[] {com.mirazo.captain.R.layout.progress_hud, com.mirazo.captain.R.layout.no_data_found});
        // Views found by id land in these slots: app bar 2, swipe refresh 5, history list 6; slot
        // 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mirazo.captain.R.id.app_bar_layout, 2);
        sViewsWithIds.put(com.mirazo.captain.R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(com.mirazo.captain.R.id.recycler_history, 6);
    }

    public ActivityHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives two observed local fields: id 0 is noDataFound and id 1 is loaderLayout, as
        // onFieldChange reads them.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[2]
            , (com.mirazo.captain.databinding.ProgressHudBinding) bindings[3]
            , (com.mirazo.captain.databinding.NoDataFoundBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        // Starts with every bit set until invalidateAll at the end narrows it to 0x4.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the included binding to this one so its rebind requests are forwarded here.
        setContainedBinding(this.loaderLayout);
        setContainedBinding(this.noDataFound);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        loaderLayout.invalidateAll();
        noDataFound.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loaderLayout.setLifecycleOwner(lifecycleOwner);
        noDataFound.setLifecycleOwner(lifecycleOwner);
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(loaderLayout);
        executeBindingsOn(noDataFound);
    }
    /* flag mapping
        flag 0 (0x1L): noDataFound
        flag 1 (0x2L): loaderLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
