/*
 * Typed binding for the row_select_station layout, exposing its single TextView as title. Callers
 * get an instance either by inflating the layout through an inflate overload or by wrapping an
 * already-inflated view with bind. Both paths end in ViewDataBinding, which builds the concrete
 * subclass for R.layout.row_select_station.
 */
package com.mirazo.captain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.R;

public abstract class RowSelectStationBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Stores the title view that the concrete subclass hands in after mapping the layout's views.
   */
  public RowSelectStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static RowSelectStationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // A null component leaves the choice of binding component to ViewDataBinding.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static RowSelectStationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSelectStationBinding>inflateInternal(inflater, R.layout.row_select_station, root, attachToRoot, component);
  }

  @NonNull
  public static RowSelectStationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the returned root is not added to any view group.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static RowSelectStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSelectStationBinding>inflateInternal(inflater, R.layout.row_select_station, null, false, component);
  }

  public static RowSelectStationBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view already inflated from row_select_station.
    return bind(view, null);
  }

  @Deprecated
  public static RowSelectStationBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowSelectStationBinding)ViewDataBinding.bind(component, view, R.layout.row_select_station);
  }
}
