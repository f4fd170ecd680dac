/*
 * Concrete binding for select_cab, which has no expressions of its own and mainly coordinates two
 * included bindings. The constructor maps ten views, registers the progress_hud and no_data_found
 * bindings as contained bindings, then invalidates itself and both includes. Dirty bits are 0x1
 * for no_data_found, 0x2 for progress_hud and 0x4 for a full invalidate. executeBindings clears
 * them and runs both includes' bindings, and hasPendingBindings checks both includes as well as
 * its own flags.
 */
package com.mirazo.captain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirazo.captain.BR;
import com.mirazo.captain.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class SelectCabBindingImpl extends SelectCabBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ten binding slots. setIncludes(1, ...) declares that view index 1 contains the two includes,
    // which mapBindings stores at indices 3 and 4 together with their layout resources.
    sIncludes = new IncludedLayouts(10);
    sIncludes.setIncludes(1, 
      new String[] {"progress_hud", "no_data_found"},
      new int[] {3, 4},
      new int[] {R.layout.progress_hud, R.layout.no_data_found});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 2);
    sViewsWithIds.put(R.id.searchBar, 5);
    sViewsWithIds.put(R.id.clear, 6);
    sViewsWithIds.put(R.id.dataLayout, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
    sViewsWithIds.put(R.id.selectCar, 9);
  }

  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  private long mDirtyFlags = -1;

  public SelectCabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 10 matches the IncludedLayouts size and covers the highest index used, 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private SelectCabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A localFieldCount of 2 reserves observer slots for the two included bindings, numbered 0 and
    // 1 in onFieldChange.
    super(bindingComponent, root, 2
        , (View) bindings[2]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[7]
        , (ProgressHudBinding) bindings[3]
        , (NoDataFoundBinding) bindings[4]
        , (RecyclerView) bindings[8]
        , (EditText) bindings[5]
        , (TextView) bindings[9]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Each include becomes a contained binding, so its rebind requests go through this binding.
    setContainedBinding(this.loaderLayout);
    setContainedBinding(this.noDataFound);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the full-invalidate flag; the includes are invalidated too, so they rebind
        // along with this layout.
        mDirtyFlags = 4;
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
    // Pending work in either include counts, since executeBindings also runs theirs.
    if (loaderLayout.hasPendingBindings()) {
        return true;
    }
    if (noDataFound.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so that both includes share this binding's lifecycle owner.
    loaderLayout.setLifecycleOwner(lifecycleOwner);
    noDataFound.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is no_data_found and field 1 is progress_hud; any other id is ignored and returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeNoDataFound((NoDataFoundBinding) object, fieldId);
      case 1 :
        return onChangeLoaderLayout((ProgressHudBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNoDataFound(NoDataFoundBinding NoDataFound, int fieldId) {
    // Only a whole-object change (BR._all) marks bit 0x1; a change to a single property of the
    // include returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoaderLayout(ProgressHudBinding LoaderLayout, int fieldId) {
    // Same rule for progress_hud, recorded in bit 0x2.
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
    // execute the bindings for included layouts that have binding expressions.
    ViewDataBinding.executeBindingsOn(loaderLayout);
    // Both includes run in the same pass, progress_hud first and then no_data_found.
    ViewDataBinding.executeBindingsOn(noDataFound);
  }
}
