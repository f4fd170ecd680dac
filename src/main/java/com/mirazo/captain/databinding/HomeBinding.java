/*
 * Abstract binding for the home layout. It keeps final references to the drawer, map overlay,
 * pager, navigation view and list, plus child bindings for the included toolbar, summary and
 * navigation-header layouts, all passed in by a subclass constructor. The inflate overloads all
 * reach ViewDataBinding.inflateInternal with R.layout.home, and the bind overloads wrap an
 * existing view. The overloads without a component argument pass null on to the deprecated ones.
 */
package com.mirazo.captain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.mirazo.captain.R;
import com.mirazo.captain.configuration.HomeViewPager;
import com.mirazo.customer.threedmap.map.MapOverlayLayout;

public abstract class HomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView appVersion;
  @NonNull
  public final LinearLayout dataLayout;
  @NonNull
  public final DrawerLayout drawerLayout;
  @NonNull
  public final LinearLayout gradiantWhite;
  /**
   * Child binding of an included layout; HomeBindingImpl keeps it in step through invalidateAll,
   * setLifecycleOwner and executeBindings.
   */
  @NonNull
  public final HomeToolbarBinding homeToolbar;
  @NonNull
  public final MapOverlayLayout mapOverlay;
  @NonNull
  public final NavHeaderHomeBinding navHeaderHome;
  @NonNull
  public final NavigationView navView;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SummaryLayoutBinding summaryLayout;
  @NonNull
  public final HomeViewPager viewPager;

  public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView appVersion
      , LinearLayout dataLayout
      , DrawerLayout drawerLayout
      , LinearLayout gradiantWhite
      , HomeToolbarBinding homeToolbar
      , MapOverlayLayout mapOverlay
      , NavHeaderHomeBinding navHeaderHome
      , NavigationView navView
      , RecyclerView recyclerView
      , SummaryLayoutBinding summaryLayout
      , HomeViewPager viewPager
  ) {
    // HomeBindingImpl passes 3 here, one observable local field per child binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersion = appVersion;
    this.dataLayout = dataLayout;
    this.drawerLayout = drawerLayout;
    this.gradiantWhite = gradiantWhite;
    this.homeToolbar = homeToolbar;
    this.mapOverlay = mapOverlay;
    this.navHeaderHome = navHeaderHome;
    this.navView = navView;
    this.recyclerView = recyclerView;
    this.summaryLayout = summaryLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return (HomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated two-argument overload with a null component, inflating without a
    // parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the caller to attach the returned root.
    return (HomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home, null, false, bindingComponent);
  }

  public static HomeBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static HomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // ViewDataBinding's static bind returns the binding for a view built from R.layout.home.
    return (HomeBinding)bind(bindingComponent, view, R.layout.home);
  }
}
