/*
 * Abstract binding for the notification list screen: it keeps final references to the app bar
 * view, the included loader and empty-state bindings, the RecyclerView and the SwipeRefreshLayout,
 * all set once by the constructor. The static inflate overloads create a binding by inflating
 * R.layout.activity_notification, and the bind overloads wrap a view that is already inflated.
 * Each overload ends in ViewDataBinding.inflateInternal or the base bind with that same layout id
 * and casts the result to this type.
 */
package com.mirazo.captain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mirazo.captain.R;

public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final View appBarLayout;

  @NonNull
  public final ProgressHudBinding loaderLayout;

  @NonNull
  public final NoDataFoundBinding noDataFound;

  @NonNull
  public final RecyclerView recyclerNotification;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount is passed to the base class, which uses it to size its per-field observer
   * slots; the concrete subclass passes 2.
   */
  public ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBarLayout, ProgressHudBinding loaderLayout, NoDataFoundBinding noDataFound,
      RecyclerView recyclerNotification, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.loaderLayout = loaderLayout;
    this.noDataFound = noDataFound;
    this.recyclerNotification = recyclerNotification;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no two-argument overload taking a ViewGroup, so this null selects the (inflater,
    // component) overload, and the view is inflated without a parent and not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the layout id resolves to a subclass of this type; otherwise it
    // throws ClassCastException.
    return (ActivityNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  public static ActivityNotificationBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
