/*
 * Concrete binding for captain_portal2: it finds every view of the layout once, links the two
 * included layouts, and keeps four text views (rating, acceptance rate, available hours, completed
 * rides) in step with a CaptainPortalDetails. Changes are recorded as bits in mDirtyFlags under
 * the instance lock; setData, invalidateAll and change callbacks from the included bindings set
 * bits, and executeBindings later takes and clears them. The text views are written only when the
 * data bit or the invalidate-all bit is set, while the included bindings are executed on every
 * pass. Invalidation, lifecycle owner and pending-binding checks are passed on to both included
 * bindings.
 */
package com.mirazo.captain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.BR;
import com.mirazo.captain.R;
import com.mirazo.captain.model.CaptainPortalDetails;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.adapters.TextViewBindingAdapter;
import unnamed.UnitSuffixFormatter;

public class CaptainPortal2BindingImpl extends CaptainPortal2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 43 is the number of slots mapBindings fills, indexes 0 to 42; every index read in the
        // private constructor must stay below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        // Both included layouts sit inside the view at slot 1 and land in slots 7 and 8, which the
        // constructor casts to ProgressHudBinding and NoDataFoundBinding; the name, slot and
        // layout arrays must stay in the same order.
        sIncludes.setIncludes(1, 
            new String[] {"progress_hud", "no_data_found"},
            new int[] {7, 8},
            new int[] {R.layout.progress_hud, R.layout.no_data_found});
        // Maps view ids to slot numbers; slots 0 to 5 are not looked up by id here, and the
        // constructor clears the tags of those views instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.dataLayout, 9);
        sViewsWithIds.put(R.id.img_user, 10);
        sViewsWithIds.put(R.id.txt_user_name, 11);
        sViewsWithIds.put(R.id.layRating, 12);
        sViewsWithIds.put(R.id.balance_text, 13);
        sViewsWithIds.put(R.id.imgPrevious, 14);
        sViewsWithIds.put(R.id.imgNext, 15);
        sViewsWithIds.put(R.id.txt_cycle_date, 16);
        sViewsWithIds.put(R.id.balance_view, 17);
        sViewsWithIds.put(R.id.linear_data, 18);
        sViewsWithIds.put(R.id.linearTrips, 19);
        sViewsWithIds.put(R.id.txt_trip_count, 20);
        sViewsWithIds.put(R.id.currentTrips, 21);
        sViewsWithIds.put(R.id.linearCancelled, 22);
        sViewsWithIds.put(R.id.txt_cancel_trip_count, 23);
        sViewsWithIds.put(R.id.txt_cancelled_trips, 24);
        sViewsWithIds.put(R.id.linearBonus, 25);
        sViewsWithIds.put(R.id.txt_bonus_count, 26);
        sViewsWithIds.put(R.id.txt_bonus, 27);
        sViewsWithIds.put(R.id.linearCashPayment, 28);
        sViewsWithIds.put(R.id.txt_cash_trip_count, 29);
        sViewsWithIds.put(R.id.txt_cash_payment, 30);
        sViewsWithIds.put(R.id.linearPayToGo, 31);
        sViewsWithIds.put(R.id.txt_pay_to_go, 32);
        sViewsWithIds.put(R.id.linearPayByGo, 33);
        sViewsWithIds.put(R.id.txt_pay_by_go, 34);
        sViewsWithIds.put(R.id.linearMbok, 35);
        sViewsWithIds.put(R.id.txt_mbok, 36);
        sViewsWithIds.put(R.id.linearDeduction, 37);
        sViewsWithIds.put(R.id.txt_deduction, 38);
        sViewsWithIds.put(R.id.linearLastCycleAmount, 39);
        sViewsWithIds.put(R.id.txt_last_cycle_amount, 40);
        sViewsWithIds.put(R.id.totalAmount, 41);
        sViewsWithIds.put(R.id.txt_no_data, 42);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * mapBindings walks the view tree under root once and returns the 43-slot array that the
     * private constructor unpacks.
     */
    public CaptainPortal2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private CaptainPortal2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed fields, matching localFieldId 0 (noDataFound) and 1
        // (loaderLayout) in onFieldChange. The slot arguments must follow the base constructor's
        // parameter order, e.g. slot 0 is the root CoordinatorLayout, slot 15 goes to imgNext and
        // slot 14 to imgPrevious.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[19]
            , (com.mirazo.captain.databinding.ProgressHudBinding) bindings[7]
            , (com.mirazo.captain.databinding.NoDataFoundBinding) bindings[8]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            );
        this.coordinatorLayout.setTag(null);
        // Registers the included binding with this one so its property changes arrive in
        // onFieldChange.
        setContainedBinding(this.loaderLayout);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.noDataFound);
        // Clears the tags on the four bound text views once they have been found.
        this.tvRating.setTag(null);
        this.txtAcceptanceRate.setTag(null);
        this.txtAvailableHour.setTag(null);
        this.txtCompletedRide.setTag(null);
        // invalidateAll runs last so the first rebind has the invalidate-all bit set and the text
        // views are written even if setData is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough, because executeBindings tests the
                // mask 0xc, which contains it.
                mDirtyFlags = 0x8L;
        }
        // The included bindings keep their own dirty flags, so they are invalidated separately.
        loaderLayout.invalidateAll();
        noDataFound.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if any local bit is set or either included binding still has work; the local flags
        // are read under the lock.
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

    /**
     * Generic setter used by variable id: only BR.data is accepted, any other id returns false and
     * changes nothing, and a value that is not a CaptainPortalDetails makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is "data"
        if (BR.data == variableId) {
            setData((CaptainPortalDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CaptainPortalDetails Data) {
        // mData is written before the lock is taken; only the flag update is done inside it.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that data changed, then schedules executeBindings.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the included bindings follow the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        loaderLayout.setLifecycleOwner(lifecycleOwner);
        noDataFound.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 and 1 match the observed-field ids noted in the constructor; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoDataFound((com.mirazo.captain.databinding.NoDataFoundBinding) object, fieldId);
            case 1 :
                return onChangeLoaderLayout((com.mirazo.captain.databinding.ProgressHudBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all; the 0x1 bit it sets is outside mask 0xc, so it never causes the four
     * text views to be rewritten.
     */
    private boolean onChangeNoDataFound(com.mirazo.captain.databinding.NoDataFoundBinding NoDataFound, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeNoDataFound but sets 0x2, which is also outside mask 0xc.
     */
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
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive while binding runs
        // set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataCompletedRide = null;
        String dataAvailableHours = null;
        CaptainPortalDetails data = mData;
        String dataAcceptanceRate = null;
        String dataRating = null;
        String dataAcceptanceRateJavaLangString = null;

        // 0xc is the data bit 0x4 plus the invalidate-all bit 0x8. After setData, dirtyFlags is
        // 0x4 and 0x4 & 0xc = 0x4, so the data is read; if only loaderLayout changed, 0x2 & 0xc =
        // 0 and the text views are skipped.
        if ((dirtyFlags & 0xcL) != 0) {

                // With null data all four strings stay null, and UnitSuffixFormatter.format is
                // still called with a null acceptance rate.
                if (data != null) {
                    // read data.completedRide
                    dataCompletedRide = data.getCompletedRide();
                    // read data.availableHours
                    dataAvailableHours = data.getAvailableHours();
                    // read data.acceptanceRate
                    dataAcceptanceRate = data.getAcceptanceRate();
                    // read data.rating
                    dataRating = data.getRating();
                }


                // read UnitSuffixFormatter.format(data.acceptanceRate, "%")
                dataAcceptanceRateJavaLangString = UnitSuffixFormatter.format(dataAcceptanceRate, "%");
        }
        // Same mask as the read step, so the text views are written exactly when the values above
        // were computed.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.tvRating, dataRating);
            TextViewBindingAdapter.setText(this.txtAcceptanceRate, dataAcceptanceRateJavaLangString);
            TextViewBindingAdapter.setText(this.txtAvailableHour, dataAvailableHours);
            TextViewBindingAdapter.setText(this.txtCompletedRide, dataCompletedRide);
        }
        // The included bindings are executed on every pass, whatever bits were set.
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
