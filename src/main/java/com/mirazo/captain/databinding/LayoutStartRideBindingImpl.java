/*
 * Binds the start-ride layout, which has no data variables. The constructor maps 13 view slots,
 * passes slots 1 to 12 to the parent as named views, and keeps slot 0, the root RelativeLayout, in
 * mboundView0. invalidateAll sets the only dirty bit, 0x1, and executeBindings just clears it, so
 * a binding pass never changes any view.
 */
package com.mirazo.captain.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.DataBindingComponent;

public class LayoutStartRideBindingImpl extends LayoutStartRideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 12 come from these view IDs; slot 0, the root, is located without an entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.img_user, 2);
        sViewsWithIds.put(R.id.txt_rider_name, 3);
        sViewsWithIds.put(R.id.img_call, 4);
        sViewsWithIds.put(R.id.img_message, 5);
        sViewsWithIds.put(R.id.linear_trip_fare, 6);
        sViewsWithIds.put(R.id.txt_fare, 7);
        sViewsWithIds.put(R.id.txt_start_ride, 8);
        sViewsWithIds.put(R.id.acceptTimer, 9);
        sViewsWithIds.put(R.id.txt_time, 10);
        sViewsWithIds.put(R.id.progressbar, 11);
        sViewsWithIds.put(R.id.linear_current_location, 12);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public LayoutStartRideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 13 covers the indexes 0 to 12 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutStartRideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (CardView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (CircleImageView) bindings[2]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[6]
            , (ProgressBar) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared, since the root is the one view located outside the ID
        // table.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1, so hasPendingBindings reports true until
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag and writes no views because no expressions are bound; this is what makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
