/*
 * Connects one notification row's view tree to the binding fields. The constructor maps eight
 * slots and passes seven of them to the superclass. It keeps the card root in a private field,
 * clears the root's binding tag and schedules a pass. Passes only reset the dirty bit, since the
 * row binds no expressions.
 */
package com.mirazo.captain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.mirazo.captain.R;

import androidx.databinding.DataBindingComponent;

public class NotificationRecyclerRawBindingImpl extends NotificationRecyclerRawBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 come from view ids and the root card takes slot 0, which gives the size 8
        // below.
        sViewsWithIds.put(R.id.relativeMain, 1);
        sViewsWithIds.put(R.id.img_notification, 2);
        sViewsWithIds.put(R.id.linear_text, 3);
        sViewsWithIds.put(R.id.txt_not_title, 4);
        sViewsWithIds.put(R.id.txt_not_time, 5);
        sViewsWithIds.put(R.id.txt_not_detail, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
    }
    /**
     * The root card is kept here because the superclass has no field for it; its binding tag is
     * cleared in the constructor.
     */
    private final androidx.cardview.widget.CardView mboundView0;

    public NotificationRecyclerRawBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NotificationRecyclerRawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By the superclass parameters, the slots map as imgNotification 2, linearText 3,
        // progressBar 7, relativeMain 1, txtNotDetail 6, txtNotTime 5 and txtNotTitle 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // This cast throws ClassCastException if the row's root is not a CardView.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 keeps hasPendingBindings true until the next executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // This only clears the pending bit; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * This start value is overwritten by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
