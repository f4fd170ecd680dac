/*
 * Concrete binding for the notification detail screen: it copies the message, title text and
 * date-time of the bound NotificationModel into three TextViews. setData stores the model, sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and
 * clears the bits under the lock and, when either is set, reads the model and writes all three
 * texts at once. There are no includes and no observed fields.
 */
package com.mirazo.captain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.BR;
import com.mirazo.captain.model.NotificationModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityNotificationDetailBindingImpl extends ActivityNotificationDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the views without a binding expression are listed here, at slots 4 to 7;
        // mapBindings locates the three TextViews at slots 1 to 3 through their tags.
        sViewsWithIds.put(com.mirazo.captain.R.id.app_bar_layout, 4);
        sViewsWithIds.put(com.mirazo.captain.R.id.relativeMain, 5);
        sViewsWithIds.put(com.mirazo.captain.R.id.img_notification, 6);
        sViewsWithIds.put(com.mirazo.captain.R.id.linear_text, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityNotificationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange never marks anything dirty.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtNotDetail.setTag(null);
        this.txtNotTime.setTag(null);
        this.txtNotTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.data is accepted; a value of another type throws ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((NotificationModel) variable);
        }
        else {
            variableSet = false;
        }
          return variableSet;
    }

    @Override
    public void setData(@Nullable NotificationModel Data) {
        // The field is set before the flag so that the next executeBindings reads the new model.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a setData arriving during the
            // pass keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMessage = null;
        java.lang.String dataText = null;
        java.lang.String dataDatetime = null;
        com.mirazo.captain.model.NotificationModel data = mData;

        // 0x3 covers a new model (0x1) and invalidate-all (0x2); for example, after the
        // constructor's invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so all three texts
        // are written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the three strings stay null, so the views are given null text.
                if (data != null) {
                    // read data.Message
                    dataMessage = data.getMessage();
                    // read data.Text
                    dataText = data.getText();
                    // read data.Datetime
                    dataDatetime = data.getDatetime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Message feeds the detail view, Datetime the time view and Text the title view.
            TextViewBindingAdapter.setText(this.txtNotDetail, dataMessage);
            TextViewBindingAdapter.setText(this.txtNotTime, dataDatetime);
            TextViewBindingAdapter.setText(this.txtNotTitle, dataText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
