/*
 * Builds the otp_verification binding from an inflated view tree. Each view is resolved into an
 * array slot, and the slots are passed up to the abstract constructor. Its only bookkeeping is a
 * single dirty-flag word. The constructor calls invalidateAll, which marks the word dirty and asks
 * the library to schedule a rebind, and executeBindings later clears it. No variables or observed
 * fields exist, so a rebind writes nothing to the views.
 */
package com.mirazo.captain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.R;

import androidx.databinding.DataBindingComponent;

public class OtpVerificationBindingImpl extends OtpVerificationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved for
    // the root, so ids start at 1, and the casts in the constructor must use the same numbers. For
    // example, R.id.btn_verify lands in slot 11 and becomes btnVerify.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.desc, 2);
    sViewsWithIds.put(R.id.relative, 3);
    sViewsWithIds.put(R.id.linear_one, 4);
    sViewsWithIds.put(R.id.txt_first, 5);
    sViewsWithIds.put(R.id.txt_second, 6);
    sViewsWithIds.put(R.id.txt_third, 7);
    sViewsWithIds.put(R.id.linear_two, 8);
    sViewsWithIds.put(R.id.txt_fourth, 9);
    sViewsWithIds.put(R.id.edtOtp, 10);
    sViewsWithIds.put(R.id.btn_verify, 11);
  }
  // dirty flag
  private long mDirtyFlags = -1L;
  public OtpVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the slot count: the root plus the eleven ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private OtpVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.EditText) bindings[10]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    // Clears the root's plain tag, then setRootTag records this binding on the root so the library
    // can find it from the view.
    this.mainLayout.setTag(null);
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only resets the flag, so hasPendingBindings reports false until invalidateAll runs again.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
