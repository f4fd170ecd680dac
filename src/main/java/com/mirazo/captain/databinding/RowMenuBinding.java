/*
 * Abstract binding for the row_menu layout, exposing an icon ImageView, a clickable LinearLayout
 * and a name TextView as fields set once in the constructor. It declares no data variable, so
 * callers fill the views directly. Each inflate and bind shortcut passes a null component to the
 * overloads that hand R.layout.row_menu to ViewDataBinding's inflateInternal or bind.
 */
package com.mirazo.captain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.R;

public abstract class RowMenuBinding extends ViewDataBinding {
  public final ImageView icMenuImage;

  /**
   * The layout's root view, which RowMenuBindingImpl takes from slot 0 of its bindings array.
   */
  public final LinearLayout menuClick;

  public final TextView name;

  public RowMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icMenuImage, LinearLayout menuClick, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icMenuImage = icMenuImage;
    this.menuClick = menuClick;
    this.name = name;
  }

  public static RowMenuBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  public static RowMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  public static RowMenuBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static RowMenuBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<RowMenuBinding>inflateInternal(inflater, R.layout.row_menu, root, attachToRoot, component);
  }

  @Deprecated
  public static RowMenuBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the row is not attached here and the caller must add it.
    return ViewDataBinding.<RowMenuBinding>inflateInternal(inflater, R.layout.row_menu, null, false, component);
  }

  @Deprecated
  public static RowMenuBinding bind(View view, Object component) {
    return (RowMenuBinding)bind(component, view, R.layout.row_menu);
  }
}
