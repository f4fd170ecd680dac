/*
 * Connects a captain portal screen's views to a CaptainPortalResponse.DataBean and writes four of
 * its values into text views: average rating, completed trips, available hours, and acceptance
 * rate, which gets a "%" suffix from UnitSuffixFormatter. Two included layouts, progress_hud and
 * no_data_found, are held as child bindings, and this class passes invalidation, lifecycle and
 * binding execution on to them. All of the class's state is the mDirtyFlags bitmask, guarded by
 * synchronizing on this. setData, invalidateAll and the child-change callbacks OR bits into it and
 * request a rebind. executeBindings takes a copy of the mask, clears it, and writes the text views
 * only when the data bit or the full-refresh bit is set.
 */
package com.mirazo.captain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.mirazo.captain.BR;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.adapters.TextViewBindingAdapter;
import unnamed.UnitSuffixFormatter;

public class CaptainPortalBindingImpl extends CaptainPortalBinding  {

    /**
     * Records that the view in bindings slot 1 contains two included layouts. progress_hud fills
     * slot 7 and no_data_found fills slot 8, and each arrives as its own binding object rather
     * than as a plain view.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 24 must equal the slot count passed to mapBindings in the public
        // constructor, because both describe the same bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"progress_hud", "no_data_found"},
            new int[] {7, 8},
            new int[] {com.mirazo.captain.R.layout.progress_hud,
                com.mirazo.captain.R.layout.no_data_found});
        // Maps resource ids of views that have an id but no binding expression to their slot in
        // the bindings array. Slots 0 to 5 are absent here: they hold the root, the include
        // container and the four expression-bound text views, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mirazo.captain.R.id.app_bar_layout, 6);
        sViewsWithIds.put(com.mirazo.captain.R.id.dataLayout, 9);
        sViewsWithIds.put(com.mirazo.captain.R.id.img_user, 10);
        sViewsWithIds.put(com.mirazo.captain.R.id.txt_user_name, 11);
        sViewsWithIds.put(com.mirazo.captain.R.id.layRating, 12);
        sViewsWithIds.put(com.mirazo.captain.R.id.balance_text, 13);
        sViewsWithIds.put(com.mirazo.captain.R.id.imgPrevious, 14);
        sViewsWithIds.put(com.mirazo.captain.R.id.imgNext, 15);
        sViewsWithIds.put(com.mirazo.captain.R.id.txt_cycle_date, 16);
        sViewsWithIds.put(com.mirazo.captain.R.id.tabs, 17);
        sViewsWithIds.put(com.mirazo.captain.R.id.balance_view, 18);
        sViewsWithIds.put(com.mirazo.captain.R.id.linear_data, 19);
        sViewsWithIds.put(com.mirazo.captain.R.id.linearLastCycleAmount, 20);
        sViewsWithIds.put(com.mirazo.captain.R.id.payment_transactions, 21);
        sViewsWithIds.put(com.mirazo.captain.R.id.txt_last_cycle_amount, 22);
        sViewsWithIds.put(com.mirazo.captain.R.id.txt_no_data, 23);
    }
    /**
     * The LinearLayout in slot 1 that holds both includes. The binding keeps it so the constructor
     * can clear its tag.
     */
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the root view tree once and fills a 24-slot array, using the include table
     * and the id table above.
     */
    public CaptainPortalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot into the typed fields of CaptainPortalBinding, in the order that constructor
     * declares its parameters rather than in slot order; for example appBarLayout is slot 6 but
     * balanceText is slot 13. The count of 2 reserves local field ids 0 and 1 for the two included
     * bindings handled in onFieldChange.
     */
    private CaptainPortalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (com.mirazo.captain.databinding.ProgressHudBinding) bindings[7]
            , (com.mirazo.captain.databinding.NoDataFoundBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to find the root and the bound views.
        this.coordinatorLayout.setTag(null);
        // Links the included progress_hud binding to this one as its containing binding.
        setContainedBinding(this.loaderLayout);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.noDataFound);
        this.tvRating.setTag(null);
        this.txtAcceptanceRate.setTag(null);
        this.txtAvailableHour.setTag(null);
        this.txtCompletedRide.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can return
        // it.
        setRootTag(root);
        // Marks everything dirty before any data is set. The first executeBindings therefore
        // writes all four text views, with null values if setData has not been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) means "refresh everything". It is assigned rather than ORed in, so
                // bits that were set earlier are replaced.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated as well, so the included layouts refresh in the same pass.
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
        // variable id 1: data
        if (BR.data == variableId) {
            setData((com.mirazo.captain.model.CaptainPortalResponse.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(com.mirazo.captain.model.CaptainPortalResponse.DataBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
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
     * Sets flag 0 (0x1) only when the whole included binding reports a change. Returning true
     * tells the caller the change was handled and needs a rebind.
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
     * Same as onChangeNoDataFound, but for the progress_hud binding and flag 1 (0x2).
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAverageRating = null;
        com.mirazo.captain.model.CaptainPortalResponse.DataBean data = mData;
        java.lang.String dataAcceptanceRateJavaLangString = null;
        java.lang.String dataCompletedTrip = null;
        java.lang.String dataAcceptanceRate = null;
        java.lang.String dataAvailableHour = null;

        // 0xc combines the data bit (0x4) and the full-refresh bit (0x8). After setData the mask
        // is 0x4, and 0x4 & 0xc = 4, so the views are rewritten. After only a no_data_found change
        // the mask is 0x1, and 0x1 & 0xc = 0, so this block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null bean, all four read values stay null.
                if (data != null) {
                    // read data.average_rating
                    dataAverageRating = data.getAverage_rating();
                    // read data.completed_trip
                    dataCompletedTrip = data.getCompleted_trip();
                    // read data.available_hour
                    dataAvailableHour = data.getAvailable_hour();
                    // read data.acceptance_rate
                    dataAcceptanceRate = data.getAcceptance_rate();
                }


                // The formatter is called even when the acceptance rate is null, because it sits
                // outside the null check.
                dataAcceptanceRateJavaLangString = UnitSuffixFormatter.format(dataAcceptanceRate, "%");
        }
        // Repeats the same dirty test, then writes the four values computed above into their text
        // views.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.tvRating, dataAverageRating);
            TextViewBindingAdapter.setText(this.txtAcceptanceRate, dataAcceptanceRateJavaLangString);
            TextViewBindingAdapter.setText(this.txtAvailableHour, dataAvailableHour);
            TextViewBindingAdapter.setText(this.txtCompletedRide, dataCompletedTrip);
        }
        // The children run after this binding's own views, and each one uses its own dirty state.
        executeBindingsOn(loaderLayout);
        executeBindingsOn(noDataFound);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noDataFound
        flag 1 (0x2L): loaderLayout
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
