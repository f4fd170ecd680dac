/*
 * Fills a speed-data row from a SpeedData object. setData stores the object, marks bit 0x1 dirty
 * and requests a rebind. executeBindings later reads time, speed, difference and
 * latitude/longitude and writes them into four text views. The dirty flags are read and written
 * only under synchronized(this); executeBindings snapshots and clears them before doing any work.
 * Bit 0x2 comes from invalidateAll and forces the same full bind.
 */
package com.mirazo.captain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.mirazo.captain.BR;
import com.mirazo.captain.R;
import com.mirazo.captain.user.model.SpeedData;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import unnamed.UnitSuffixFormatter;

public class RowSpeedDataBindingImpl extends RowSpeedDataBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These views have ids but no expressions: mapBindings stores the card at index 5 and the
    // progress bar at 6. The tagged views come first: 0 is the root, 1 the destination, and 2 to 4
    // the other text views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_main, 5);
    sViewsWithIds.put(R.id.progress_bar, 6);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  private long mDirtyFlags = -1;

  public RowSpeedDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: indices 0 to 4 for tagged views and 5 to 6 for the id-only views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private RowSpeedDataBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[5]
        , (ProgressBar) bindings[6]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.txtDestination.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means rebind everything; executeBindings tests against 0x3, so it reacts to this
        // bit as well as the data bit.
        mDirtyFlags = 2;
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
    // Only BR.data is accepted; any other id returns false and nothing is stored.
    if (BR.data == variableId) {
      setData((SpeedData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable SpeedData Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Announces the change to BR.data listeners, then schedules executeBindings.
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
      // Snapshot and reset happen under the lock, so a setData arriving after this point sets a
      // fresh bit and triggers a new pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String dataLatitudeDataLongitude = null;
    Float dataDiff = null;
    String javaLangStringDifferenceDataDiff = null;
    String dataSpeed = null;
    String dataLatitude = null;
    SpeedData data = mData;
    String dataTimeInFormat = null;
    String unitSuffixFormatterFormatDataLatitude = null;

    // Example: after setData alone, dirtyFlags is 0x1 and 0x1 & 0x3 = 1, so the values are
    // recomputed. After invalidateAll it is 0x2 and 0x2 & 0x3 = 2, with the same result.
    if ((dirtyFlags & 0x3L) != 0) {



        // With null data every read is skipped and the locals stay null, so string concatenation
        // turns the difference text into "Difference - null".
        if (data != null) {
          // read data.getLatitude()
          dataLatitude = data.getLatitude();
          // read data.diff
          dataDiff = data.getDiff();
          // read data.getLongitude()
          dataLatitudeDataLongitude = data.getLongitude();
          // read data.speed
          dataSpeed = data.getSpeed();
          // read data.timeInFormat
          dataTimeInFormat = data.getTimeInFormat();
        }


        // read UnitSuffixFormatter.format(data.getLatitude(), ",")
        unitSuffixFormatterFormatDataLatitude = UnitSuffixFormatter.format(dataLatitude, ",");


        // read ("Difference - ") + (data.diff)
        javaLangStringDifferenceDataDiff = "Difference - " + dataDiff;


        // read UnitSuffixFormatter.format(UnitSuffixFormatter.format(data.getLatitude(), ","), data.getLongitude())
        dataLatitudeDataLongitude = UnitSuffixFormatter.format(unitSuffixFormatterFormatDataLatitude, dataLatitudeDataLongitude);
    }
    // The same mask guards the writes, so the views are touched only in a pass where the values
    // were recomputed.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView2, dataTimeInFormat);
      TextViewBindingAdapter.setText(this.mboundView3, dataSpeed);
      TextViewBindingAdapter.setText(this.mboundView4, javaLangStringDifferenceDataDiff);
      // The destination text comes from two UnitSuffixFormatter.format calls: first latitude with
      // ",", then that result with longitude.
      TextViewBindingAdapter.setText(this.txtDestination, dataLatitudeDataLongitude);
    }
  }
}
