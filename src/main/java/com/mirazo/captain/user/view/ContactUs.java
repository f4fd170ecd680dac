/*
 * Runs the contact-us form. onCreate inflates contact_us through data binding, loads the first
 * stored UserDetails and binds it to the layout, then sets up the toolbar back icon and title. The
 * submit button is handed to a ContactUsSubmitListener built on this activity. As an
 * ErrorListener, onError closes the progress dialog and shows the message in an alert. onSuccess
 * closes the dialog and shows the message with an OK button that finishes this screen.
 */
package com.mirazo.captain.user.view;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mirazo.captain.R;
import com.mirazo.captain.activity.MyApplication;
import com.mirazo.captain.databinding.ContactUsBinding;
import com.mirazo.captain.user.model.UserDetails;

import unnamed.AppUtilsKt;
import unnamed.BaseActivity;
import androidx.databinding.DataBindingUtil;
import com.mirazo.captain.activity.OTPVerification.BackClickListener;
import unnamed.ContactUsSubmitListener;
import com.orm.SugarRecord;
import unnamed.ErrorListener;

public final class ContactUs extends BaseActivity implements ErrorListener {
    /**
     * Assigned from the inflated layout in onCreate; each read throws an uninitialized-property
     * exception if that has not happened yet.
     */
    public ContactUsBinding binding;
    /**
     * Holds the first stored UserDetails once onCreate has run; it is the object the layout binds
     * to.
     */
    public UserDetails userDetails;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.contact_us);
        Intrinsics.checkNotNullExpressionValue(contentView, "DataBindingUtil.setConte…his, R.layout.contact_us)");
        this.binding = (ContactUsBinding) contentView;
        // Loaded before any toolbar work so setData below can bind it. It needs at least one
        // stored row, or get(0) throws IndexOutOfBoundsException.
        this.userDetails = SugarRecord.listAll(UserDetails.class).get(0);
        ContactUsBinding contactUsBinding = this.binding;
        if (contactUsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Passes the stored user to the layout's data variable, so views bound to it show that
        // record's values.
        contactUsBinding.setData(this.userDetails);
        ContactUsBinding contactUsBinding2 = this.binding;
        if (contactUsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // The toolbar and collapsing layout are looked up inside appBarLayout each time; the
        // binding has no direct field for them.
        View appBarLayout = contactUsBinding2.appBarLayout;
        Intrinsics.checkNotNullExpressionValue(appBarLayout, "binding.appBarLayout");
        setToolbar((Toolbar) appBarLayout.findViewById(R.id.toolbar));
        ContactUsBinding contactUsBinding3 = this.binding;
        if (contactUsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        View appBarLayout2 = contactUsBinding3.appBarLayout;
        Intrinsics.checkNotNullExpressionValue(appBarLayout2, "binding.appBarLayout");
        ((Toolbar) appBarLayout2.findViewById(R.id.toolbar)).setNavigationIcon(R.drawable.ic_back);
        ContactUsBinding contactUsBinding4 = this.binding;
        if (contactUsBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        View appBarLayout3 = contactUsBinding4.appBarLayout;
        Intrinsics.checkNotNullExpressionValue(appBarLayout3, "binding.appBarLayout");
        ((Toolbar) appBarLayout3.findViewById(R.id.toolbar)).setNavigationOnClickListener(new BackClickListener(this));
        ContactUsBinding contactUsBinding5 = this.binding;
        if (contactUsBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        View appBarLayout4 = contactUsBinding5.appBarLayout;
        Intrinsics.checkNotNullExpressionValue(appBarLayout4, "binding.appBarLayout");
        ((CollapsingToolbarLayout) appBarLayout4.findViewById(R.id.collapsing_toolbar_layout)).setTitle(getString(R.string.contact_us));
        ContactUsBinding contactUsBinding6 = this.binding;
        if (contactUsBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Attached last, after the user is bound, so a submit click never runs before userDetails
        // is set.
        contactUsBinding6.submit.setOnClickListener(new ContactUsSubmitListener(this));
    }

    /**
     * Failure callback: dismisses the progress dialog, then shows message in a plain alert. The
     * screen stays open, and apiCode and requestId are not read.
     */
    @Override
    public void onError(String message, int apiCode, int requestId) {
        Intrinsics.checkNotNullParameter(message, "message");
        AppUtilsKt.dismissProgressDialog();
        AppUtilsKt.showAlert(this, message);
    }

    /**
     * Success callback: decodedData is only null-checked; the user sees message alone.
     */
    @Override
    public void onSuccess(String decodedData, String message, int apiCode, int requestId) {
        Intrinsics.checkNotNullParameter(decodedData, "data");
        Intrinsics.checkNotNullParameter(message, "message");
        AppUtilsKt.dismissProgressDialog();
        // The alert is hosted on MyApplication.currentActivity rather than on this, while the OK
        // handler below still finishes this ContactUs instance.
        Activity activity = MyApplication.currentActivity;
        String textOk = getString(R.string.ok);
        Intrinsics.checkNotNullExpressionValue(textOk, "getString(R.string.ok)");
        AppUtilsKt.showAlertWithListener(activity, message, textOk, new DialogInterface.OnClickListener() {
            // OK dismisses the dialog when one is given, then closes this screen.
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                ContactUs.this.finish();
            }
        });
    }
}
