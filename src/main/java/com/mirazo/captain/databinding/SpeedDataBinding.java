/*
 * Declares the view fields of the speed-data layout and the static factories that inflate or bind
 * it through R.layout.speed_data. The included no-data layout is exposed as its own
 * NoDataFoundBinding rather than as a view, so callers reach its views through that nested
 * binding. The shorter factory overloads delegate to the longer ones with a null component or null
 * parent.
 */
package com.mirazo.captain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirazo.captain.R;

public abstract class SpeedDataBinding extends ViewDataBinding {
  @NonNull
  public final View appBarLayout;

  @NonNull
  public final NoDataFoundBinding noDataFound;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtActualDistance;

  @NonNull
  public final TextView txtActualUrl;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtTime;

  /**
   * Stores the views and the nested binding passed by the subclass; the nested binding is already
   * built by the time it arrives here.
   */
  public SpeedDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBarLayout, NoDataFoundBinding noDataFound, RecyclerView recyclerView,
      TextView txtActualDistance, TextView txtActualUrl, TextView txtDistance, TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.noDataFound = noDataFound;
    this.recyclerView = recyclerView;
    this.txtActualDistance = txtActualDistance;
    this.txtActualUrl = txtActualUrl;
    this.txtDistance = txtDistance;
    this.txtTime = txtTime;
  }

  @NonNull
  public static SpeedDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component to the deprecated overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SpeedDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpeedDataBinding>inflateInternal(inflater, R.layout.speed_data, root, attachToRoot, component);
  }

  @NonNull
  public static SpeedDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the returned root.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static SpeedDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the speed_data layout with no parent; attachToRoot is false.
    return ViewDataBinding.<SpeedDataBinding>inflateInternal(inflater, R.layout.speed_data, null, false, component);
  }

  public static SpeedDataBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static SpeedDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to R.layout.speed_data.
    return (SpeedDataBinding)bind(component, view, R.layout.speed_data);
  }
}
