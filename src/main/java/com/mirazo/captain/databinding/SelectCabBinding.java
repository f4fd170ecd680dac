/*
 * Typed binding for the select_cab layout, exposing the app bar, search field, clear icon, data
 * container, RecyclerView and a TextView. It also holds two nested bindings for included layouts,
 * a progress HUD and a no-data view. It declares no data variable. The concrete class keeps the
 * nested bindings in step with this one for invalidation, pending checks, lifecycle owner and
 * execution. Instances come from the inflate or bind factories, which resolve to ViewDataBinding
 * for R.layout.select_cab.
 */
package com.mirazo.captain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirazo.captain.R;

public abstract class SelectCabBinding extends ViewDataBinding {
  /**
   * Typed only as View, so any container-specific API needs a cast.
   */
  @NonNull
  public final View appBarLayout;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final LinearLayout dataLayout;

  /**
   * Binding of the included progress_hud layout; its views are reached through this object, not
   * directly on this class.
   */
  @NonNull
  public final ProgressHudBinding loaderLayout;

  /**
   * Binding of the included no_data_found layout, kept in step with this binding by the concrete
   * class.
   */
  @NonNull
  public final NoDataFoundBinding noDataFound;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchBar;

  @NonNull
  public final TextView selectCar;

  /**
   * Stores the views and included bindings that the subclass prepares; localFieldCount is the
   * number of observed fields the subclass tracks.
   */
  public SelectCabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBarLayout, ImageView clear, LinearLayout dataLayout, ProgressHudBinding loaderLayout,
      NoDataFoundBinding noDataFound, RecyclerView recyclerView, EditText searchBar,
      TextView selectCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clear = clear;
    this.dataLayout = dataLayout;
    this.loaderLayout = loaderLayout;
    this.noDataFound = noDataFound;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.selectCar = selectCar;
  }

  @NonNull
  public static SelectCabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static SelectCabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.select_cab and builds the binding in one step.
    return ViewDataBinding.<SelectCabBinding>inflateInternal(inflater, R.layout.select_cab, root, attachToRoot, component);
  }

  @NonNull
  public static SelectCabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static SelectCabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectCabBinding>inflateInternal(inflater, R.layout.select_cab, null, false, component);
  }

  public static SelectCabBinding bind(@NonNull View view) {
    // Wraps a view already inflated from select_cab, passing a null component.
    return bind(view, null);
  }

  @Deprecated
  public static SelectCabBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectCabBinding)ViewDataBinding.bind(component, view, R.layout.select_cab);
  }
}
