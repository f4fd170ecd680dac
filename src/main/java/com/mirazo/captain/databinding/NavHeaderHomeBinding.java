/*
 * Declares the views of the navigation header layout and its user-details variable, and offers
 * factories that inflate or bind that layout. Every inflate overload ends in inflateInternal with
 * the nav_header_home layout id, and both bind overloads end in ViewDataBinding.bind with the same
 * id. The returned object is therefore whichever binding class the data binding runtime maps to
 * that layout. setData is left to the subclass, which owns the rebind logic.
 */
package com.mirazo.captain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.R;
import com.mirazo.captain.user.model.UserDetails;

public abstract class NavHeaderHomeBinding extends ViewDataBinding {

    public final ImageView background;

    public final TextView balanceText;

    public final TextView mobileNumber;

    public final RelativeLayout navHeader;

    public final TextView userName;

    public final de.hdodenhof.circleimageview.CircleImageView userProfilePic;

    /**
     * This holds the last object passed to setData, and it is null until then. It is read by
     * getData and by the subclass's binding pass.
     */
    public UserDetails mData;

    /**
     * _localFieldCount is the number of observable fields the base class tracks. The views must
     * arrive already cast, in exactly this parameter order.
     */
    public NavHeaderHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView background, TextView balanceText, TextView mobileNumber, RelativeLayout navHeader
        , TextView userName, de.hdodenhof.circleimageview.CircleImageView userProfilePic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.balanceText = balanceText;
        this.mobileNumber = mobileNumber;
        this.navHeader = navHeader;
        this.userName = userName;
        this.userProfilePic = userProfilePic;
    }

    public abstract void setData(UserDetails data);

    public UserDetails getData() {
        return mData;
    }

    public static NavHeaderHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static NavHeaderHomeBinding inflate(LayoutInflater inflater) {
        // With no parent and no attachment, the root's XML layout params are not resolved against
        // any parent.
        return inflate(inflater, null);
    }

    @Deprecated
    public static NavHeaderHomeBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<NavHeaderHomeBinding>inflateInternal(inflater, R.layout.nav_header_home, null, false, component);
    }

    @Deprecated
    public static NavHeaderHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<NavHeaderHomeBinding>inflateInternal(inflater, R.layout.nav_header_home, root, attachToRoot, component);
    }

    public static NavHeaderHomeBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static NavHeaderHomeBinding bind(View view, Object component) {
        // The layout id is what selects the binding class for a view already inflated from
        // nav_header_home.
        return (NavHeaderHomeBinding)bind(component, view, R.layout.nav_header_home);
    }
}
