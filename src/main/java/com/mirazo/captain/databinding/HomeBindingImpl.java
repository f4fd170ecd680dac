/*
 * Joins the home layout and its three included layouts into one binding. mapBindings fills a
 * 12-slot array, using sIncludes to create child bindings for home_toolbar, summary_layout and
 * nav_header_home, and the constructor registers them with setContainedBinding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to each child. The parent
 * has no variables: its mask only records which child reported a whole-object change (0x1 header,
 * 0x2 summary, 0x4 toolbar) or that a full rebind was asked for (0x8).
 */
package com.mirazo.captain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.mirazo.captain.BR;
import com.mirazo.captain.R;
import com.mirazo.captain.configuration.HomeViewPager;
import com.mirazo.customer.threedmap.map.MapOverlayLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class HomeBindingImpl extends HomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The includes inside slot 1 fill slots 3 and 4, and the one inside slot 2 fills slot 5;
        // within each call, the name, slot and layout-id arrays must stay in the same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"home_toolbar", "summary_layout"},
            new int[] {3, 4},
            new int[] {com.mirazo.captain.R.layout.home_toolbar, R.layout.summary_layout});
        sIncludes.setIncludes(2, 
            new String[] {"nav_header_home"},
            new int[] {5},
            new int[] {com.mirazo.captain.R.layout.nav_header_home});
        // Slots 6 to 11 hold views found by id alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapOverlay, 6);
        sViewsWithIds.put(R.id.gradiant_white, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
        sViewsWithIds.put(R.id.nav_view, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.app_version, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView2;

    /**
     * -1 marks everything pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public HomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one per included binding, numbered 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (TextView) bindings[11]
            , (LinearLayout) bindings[1]
            , (DrawerLayout) bindings[0]
            , (LinearLayout) bindings[7]
            , (HomeToolbarBinding) bindings[3]
            , (MapOverlayLayout) bindings[6]
            , (NavHeaderHomeBinding) bindings[5]
            , (NavigationView) bindings[9]
            , (RecyclerView) bindings[10]
            , (SummaryLayoutBinding) bindings[4]
            , (HomeViewPager) bindings[8]
            );
        this.dataLayout.setTag(null);
        this.drawerLayout.setTag(null);
        // setContainedBinding registers the child with this parent so that changes in the child
        // reach onFieldChange.
        setContainedBinding(this.homeToolbar);
        // Slot 2 is not passed to the superclass; it is kept here only so its tag can be cleared.
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.navHeaderHome);
        setContainedBinding(this.summaryLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set here; the children are invalidated separately
                // just after.
                mDirtyFlags = 0x8L;
        }
        homeToolbar.invalidateAll();
        summaryLayout.invalidateAll();
        navHeaderHome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in any child counts as pending for the parent.
        if (homeToolbar.hasPendingBindings()) {
            return true;
        }
        if (summaryLayout.hasPendingBindings()) {
            return true;
        }
        if (navHeaderHome.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables: every id returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        homeToolbar.setLifecycleOwner(lifecycleOwner);
        summaryLayout.setLifecycleOwner(lifecycleOwner);
        navHeaderHome.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the navigation header, field 1 the summary and field 2 the toolbar; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNavHeaderHome((NavHeaderHomeBinding) object, fieldId);
            case 1 :
                return onChangeSummaryLayout((SummaryLayoutBinding) object, fieldId);
            case 2 :
                return onChangeHomeToolbar((HomeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavHeaderHome(NavHeaderHomeBinding NavHeaderHome, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; any other field id returns false and
        // leaves the mask alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryLayout(SummaryLayoutBinding SummaryLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeToolbar(HomeToolbarBinding HomeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared without being read because the parent writes no views itself;
            // executeBindingsOn then runs each child's pending bindings in turn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(homeToolbar);
        executeBindingsOn(summaryLayout);
        executeBindingsOn(navHeaderHome);
    }
}
