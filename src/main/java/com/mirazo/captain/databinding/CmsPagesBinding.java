/*
 * Base binding type for the cms_pages layout. It holds a WebView for page content, an agree text
 * view, the app bar, and the bindings of two included layouts: a progress overlay and a no-data
 * view. Static inflate and bind methods all resolve to R.layout.cms_pages. The overloads without a
 * component pass null to the deprecated overloads and cast the result.
 */
package com.mirazo.captain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.R;

import androidx.databinding.DataBindingComponent;

public abstract class CmsPagesBinding extends ViewDataBinding {
  public final TextView agree;

  public final View appBarLayout;

  public final WebView content;

  /**
   * The progress_hud include as its own binding, so the caller can reach its views through it.
   */
  public final ProgressHudBinding loaderLayout;

  public final NoDataFoundBinding noDataFound;

  /**
   * Stores the views and the two child bindings once in final fields.
   */
  public CmsPagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agree, View appBarLayout, WebView content, ProgressHudBinding loaderLayout,
      NoDataFoundBinding noDataFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.loaderLayout = loaderLayout;
    this.noDataFound = noDataFound;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root.
   */
  public static CmsPagesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  public static CmsPagesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static CmsPagesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast depends on inflateInternal producing a binding for cms_pages.
    return (CmsPagesBinding)inflateInternal(inflater, R.layout.cms_pages, root, attachToRoot, component);
  }

  @Deprecated
  public static CmsPagesBinding inflate(LayoutInflater inflater,
      Object component) {
    return (CmsPagesBinding)inflateInternal(inflater, R.layout.cms_pages, null, false, component);
  }

  /**
   * Binds to a view already inflated from cms_pages, using a null component.
   */
  public static CmsPagesBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static CmsPagesBinding bind(View view, Object component) {
    return (CmsPagesBinding)bind(component, view, R.layout.cms_pages);
  }
}
