/*
 * Concrete binding for history_recycler_raw that only gathers views. mapBindings fills a 12-slot
 * array, and the constructor casts those slots into the superclass fields. The layout declares no
 * variables, so executeBindings merely clears the dirty mask that invalidateAll sets and
 * hasPendingBindings reads under synchronized(this).
 */
package com.mirazo.captain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.R;

import androidx.databinding.DataBindingComponent;

public class HistoryRecyclerRawBindingImpl extends HistoryRecyclerRawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every view except the root in slot 0 is found by id; the slot numbers 1 to 11 must match
        // the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_main, 1);
        sViewsWithIds.put(R.id.txt_date, 2);
        sViewsWithIds.put(R.id.txt_ref_no, 3);
        sViewsWithIds.put(R.id.txt_pickup, 4);
        sViewsWithIds.put(R.id.txt_destination, 5);
        sViewsWithIds.put(R.id.relative_next, 6);
        sViewsWithIds.put(R.id.img_first, 7);
        sViewsWithIds.put(R.id.img_next, 8);
        sViewsWithIds.put(R.id.txt_fare_rate, 9);
        sViewsWithIds.put(R.id.txt_complete_status, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
    }

    /**
     * -1 marks everything pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public HistoryRecyclerRawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HistoryRecyclerRawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (RelativeLayout) bindings[0]
            , (ProgressBar) bindings[11]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // The root, slot 0, is the only view whose tag is cleared.
        this.layMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any id without storing anything, since there is no variable to set.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write into views; clearing the mask makes hasPendingBindings report
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
