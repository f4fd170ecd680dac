/*
 * Holds the three views of the empty-state layout, an image, a title and the root linear layout,
 * and offers factories to inflate or bind that layout. The layout declares no variables, so there
 * is no setter or data field. Each inflate and bind overload funnels into one call keyed on the
 * no_data_found layout id.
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

public abstract class NoDataFoundBinding extends ViewDataBinding {

    public final ImageView errorImage;

    public final TextView errorTitle;

    public final LinearLayout noDataFound;

    /**
     * The views arrive already cast by the subclass, in this parameter order. _localFieldCount
     * goes straight to ViewDataBinding.
     */
    public NoDataFoundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView errorImage, TextView errorTitle, LinearLayout noDataFound) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorImage = errorImage;
        this.errorTitle = errorTitle;
        this.noDataFound = noDataFound;
    }

    public static NoDataFoundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static NoDataFoundBinding inflate(LayoutInflater inflater) {
        // This reaches the deprecated two-argument overload with a null component, which inflates
        // with no parent and no attachment.
        return inflate(inflater, null);
    }

    @Deprecated
    public static NoDataFoundBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<NoDataFoundBinding>inflateInternal(inflater, R.layout.no_data_found, null, false, component);
    }

    @Deprecated
    public static NoDataFoundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // A non-null root with attachToRoot false resolves the root's layout params against root
        // without adding the view to it.
        return ViewDataBinding.<NoDataFoundBinding>inflateInternal(inflater, R.layout.no_data_found, root, attachToRoot, component);
    }

    public static NoDataFoundBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static NoDataFoundBinding bind(View view, Object component) {
        // Looks up the binding for a view already inflated from no_data_found, using the given
        // component.
        return (NoDataFoundBinding)bind(component, view, R.layout.no_data_found);
    }
}
