/*
 * Concrete binding for the cab selection row. executeBindings copies the CarDetails vehicle model
 * and car plate into two TextViews and shows a checked or unchecked icon according to the item's
 * selected state. setData and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings reads and clears those bits under the lock and writes to the views only when bit
 * 0x1 or 0x2 is set. The cab image is found by id, while the root and the three bound views are
 * found by their tags.
 */
package com.mirazo.captain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.BR;
import com.mirazo.captain.R;

import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RowSelectCabBindingImpl extends RowSelectCabBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the cab image needs an id lookup; it goes to slot 4, after the tagged views in
        // slots 0 to 3.
        sViewsWithIds.put(R.id.cabImage, 4);
    }
    // views
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView3;

    public RowSelectCabBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowSelectCabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.itemClick.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh-all bit; it passes the same 0x3 mask as the data bit, so
                // overwriting a pending 0x1 loses nothing.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any variable id other than data is refused with false.
        if (BR.data == variableId) {
            setData((com.mirazo.captain.model.CarDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(com.mirazo.captain.model.CarDetails Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags together means a setData that arrives during this pass
            // schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when mData is null: the row counts as not selected, and the model and
        // plate text stay null.
        int dataIconRes = 0;
        java.lang.String dataCarPlate = null;
        boolean dataIsSelected = false;
        com.mirazo.captain.model.CarDetails data = mData;
        java.lang.String dataVehicleModel = null;
        android.graphics.drawable.Drawable dataIconDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (data != null) {
                // read data.selected
                dataIsSelected = data.isSelected();
                // read data.carPlate
                dataCarPlate = data.getCarPlate();
                // read data.vehicleModel
                dataVehicleModel = data.getVehicleModel();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read data.selected ? @drawable/ic_checked : @drawable/ic_unchecked
            dataIconRes = (dataIsSelected) ? R.drawable.ic_checked : R.drawable.ic_unchecked;

            // The drawable is loaded with the image view's context so the current theme applies,
            // and AppCompatResources also handles vector drawables on older platforms.
            dataIconDrawable = AppCompatResources.getDrawable(mboundView3.getContext(), dataIconRes);
        }
        // Views are written only after every value has been read, so a null item clears both texts
        // and shows the unchecked icon.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dataVehicleModel);
            TextViewBindingAdapter.setText(this.mboundView2, dataCarPlate);
            this.mboundView3.setImageDrawable(dataIconDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
