/*
 * Abstract binding for the notification detail screen: it holds final references to the app bar,
 * the image, two RelativeLayouts and the title, time and detail TextViews, all set once in the
 * constructor, plus the bound NotificationModel in mData. setData is left to the subclass. The
 * static inflate and bind overloads create or attach the binding for
 * R.layout.activity_notification_detail and cast the base class result to this type.
 */
package com.mirazo.captain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mirazo.captain.R;
import com.mirazo.captain.model.NotificationModel;

public abstract class ActivityNotificationDetailBinding extends ViewDataBinding {
  @NonNull
  public final View appBarLayout;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final RelativeLayout linearText;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final TextView txtNotDetail;

  @NonNull
  public final TextView txtNotTime;

  @NonNull
  public final TextView txtNotTitle;

  @Bindable
  public NotificationModel mData;

  public ActivityNotificationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View appBarLayout, ImageView imgNotification,
      RelativeLayout linearText, RelativeLayout relativeMain, TextView txtNotDetail,
      TextView txtNotTime, TextView txtNotTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.imgNotification = imgNotification;
    this.linearText = linearText;
    this.relativeMain = relativeMain;
    this.txtNotDetail = txtNotDetail;
    this.txtNotTime = txtNotTime;
    this.txtNotTitle = txtNotTitle;
  }

  /**
   * The subclass stores the model and schedules a rebind; null is accepted and leaves the three
   * texts null in the next pass.
   */
  public abstract void setData(@Nullable NotificationModel data);

  @Nullable
  public NotificationModel getData() {
    // Null unless a model has been set.
    return mData;
  }

  @NonNull
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The null selects the (inflater, component) overload, so the view has no parent and is not
    // attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A layout id that does not resolve to this type makes the cast throw ClassCastException.
    return (ActivityNotificationDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityNotificationDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification_detail, null, false, component);
  }

  public static ActivityNotificationDetailBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityNotificationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNotificationDetailBinding)bind(component, view, R.layout.activity_notification_detail);
  }
}
