/*
 * Holds the views of one notification list row, an image, two relative layouts, a progress bar and
 * three text views, and offers factories to inflate or bind the notification_recycler_raw layout.
 * No data variable is declared, so callers fill the row through these public fields themselves.
 * Every overload routes to inflateInternal or bind with the same layout id.
 */
package com.mirazo.captain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.R;

public abstract class NotificationRecyclerRawBinding extends ViewDataBinding {

    public final ImageView imgNotification;

    public final RelativeLayout linearText;

    public final ProgressBar progressBar;

    public final RelativeLayout relativeMain;

    public final TextView txtNotDetail;

    public final TextView txtNotTime;

    public final TextView txtNotTitle;

    /**
     * The parameter order fixes which view lands in which field, so a subclass must pass the views
     * in exactly this order.
     */
    public NotificationRecyclerRawBinding(Object _bindingComponent, View _root
        , int _localFieldCount, ImageView imgNotification, RelativeLayout linearText
        , ProgressBar progressBar, RelativeLayout relativeMain, TextView txtNotDetail
        , TextView txtNotTime, TextView txtNotTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgNotification = imgNotification;
        this.linearText = linearText;
        this.progressBar = progressBar;
        this.relativeMain = relativeMain;
        this.txtNotDetail = txtNotDetail;
        this.txtNotTime = txtNotTime;
        this.txtNotTitle = txtNotTitle;
    }

    /**
     * With a parent and attachToRoot false, the row's layout params are resolved against the
     * parent, but the parent is not changed.
     */
    public static NotificationRecyclerRawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static NotificationRecyclerRawBinding inflate(LayoutInflater inflater) {
        // With no parent at all, the root's XML layout params are dropped.
        return inflate(inflater, null);
    }

    @Deprecated
    public static NotificationRecyclerRawBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<NotificationRecyclerRawBinding>inflateInternal(inflater, R.layout.notification_recycler_raw, null, false, component);
    }

    @Deprecated
    public static NotificationRecyclerRawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<NotificationRecyclerRawBinding>inflateInternal(inflater, R.layout.notification_recycler_raw, root, attachToRoot, component);
    }

    public static NotificationRecyclerRawBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static NotificationRecyclerRawBinding bind(View view, Object component) {
        // The layout id is what selects the binding class for a view inflated from
        // notification_recycler_raw.
        return (NotificationRecyclerRawBinding)bind(component, view, R.layout.notification_recycler_raw);
    }
}
