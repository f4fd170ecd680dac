/*
 * Concrete binding for cms_pages. It exposes the WebView, the agree text view and the app bar, and
 * it drives two included child bindings, progress_hud and no_data_found. Construction maps the
 * tree into a 7-slot array, registers both children as contained bindings, clears the tags on the
 * root and the include container, and calls invalidateAll. The dirty mask, guarded by
 * synchronizing on this, is the shared state: child change callbacks and invalidateAll set bits in
 * it, and executeBindings clears it and then runs both children.
 */
package com.mirazo.captain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.mirazo.captain.BR;
import androidx.lifecycle.LifecycleOwner;

public class CmsPagesBindingImpl extends CmsPagesBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 7 matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Slot 1 is the LinearLayout holding the includes. progress_hud fills slot 3 and
        // no_data_found fills slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"progress_hud", "no_data_found"},
            new int[] {3, 4},
            new int[] {com.mirazo.captain.R.layout.progress_hud,
                com.mirazo.captain.R.layout.no_data_found});
        // Views with ids fill slots 2, 5 and 6. Slots 0 and 1 are the root and the include
        // container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mirazo.captain.R.id.app_bar_layout, 2);
        sViewsWithIds.put(com.mirazo.captain.R.id.content, 5);
        sViewsWithIds.put(com.mirazo.captain.R.id.agree, 6);
    }
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Kept only so its tag can be cleared in the constructor.
     */
    private final android.widget.LinearLayout mboundView1;

    public CmsPagesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CmsPagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in base-constructor order: agree (slot 6) comes first, then
        // appBarLayout (slot 2). The count of 2 reserves local field ids for the two children.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.webkit.WebView) bindings[5]
            , (com.mirazo.captain.databinding.ProgressHudBinding) bindings[3]
            , (com.mirazo.captain.databinding.NoDataFoundBinding) bindings[4]
            );
        // Links the progress_hud binding to this one as its containing binding.
        setContainedBinding(this.loaderLayout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.noDataFound);
        // Stores this binding on the root, so a later bind on the same view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) means "refresh everything" in this binding, and the assignment
                // replaces any child bits already set.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so they refresh in the same pass.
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
    /**
     * Sets flag 0 (0x1) only on a whole-binding change of no_data_found, and returns true so that
     * a rebind follows.
     */
    private boolean onChangeNoDataFound(com.mirazo.captain.databinding.NoDataFoundBinding NoDataFound, int fieldId) {
        // field id 0: the whole included binding changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as onChangeNoDataFound, but for progress_hud and flag 1 (0x2).
     */
    private boolean onChangeLoaderLayout(com.mirazo.captain.databinding.ProgressHudBinding LoaderLayout, int fieldId) {
        // field id 0: the whole included binding changed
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noDataFound
        flag 1 (0x2L): loaderLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
