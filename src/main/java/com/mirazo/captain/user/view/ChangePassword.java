/*
 * Builds the change-PIN screen. onCreate inflates the change_password layout through data binding,
 * tints the status bar, wires the toolbar's back icon and title, loads the first stored
 * UserDetails and hands save-button clicks to a ChangePasswordClickListener built on this
 * activity. As an ErrorListener the activity receives the request outcome: both callbacks first
 * dismiss the shared progress dialog. onError then shows the message in a plain alert, while
 * onSuccess shows it with an OK button whose press closes the screen. binding and userDetails only
 * hold values once onCreate has run.
 */
package com.mirazo.captain.user.view;

import kotlin.jvm.internal.Intrinsics;
import com.orm.SugarRecord;
import androidx.core.content.ContextCompat;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mirazo.captain.R;
import com.mirazo.captain.databinding.ChangePasswordBinding;
import com.mirazo.captain.user.model.UserDetails;

import unnamed.AppUtilsKt;
import androidx.databinding.DataBindingUtil;
import com.mirazo.captain.activity.OTPVerification.BackClickListener;
import unnamed.BaseActivity;
import unnamed.ChangePasswordClickListener;

import unnamed.ErrorListener;

public final class ChangePassword extends BaseActivity implements ErrorListener {
    /**
     * Assigned in onCreate from the inflated layout. Every read first checks for null and throws
     * an uninitialized-property exception named binding, so touching it before onCreate fails with
     * that message rather than a bare NullPointerException.
     */
    public ChangePasswordBinding binding;
    /**
     * First UserDetails row from SugarRecord storage. onCreate needs at least one stored row,
     * since get(0) on an empty list throws IndexOutOfBoundsException.
     */
    public UserDetails userDetails;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView both inflates and installs the layout, so the cast below to
        // ChangePasswordBinding must match the change_password layout.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.change_password);
        Intrinsics.checkNotNullExpressionValue(contentView, "DataBindingUtil.setConte…R.layout.change_password)");
        this.binding = (ChangePasswordBinding) contentView;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS setStatusBarColor
            // has no effect. Both need API 21, hence the guard.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            Window window = getWindow();
            Intrinsics.checkNotNullExpressionValue(window, "window");
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.app_color));
        }
        ChangePasswordBinding changePasswordBinding = this.binding;
        if (changePasswordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // The toolbar is not a binding field of its own; it is found inside the appBarLayout view,
        // and the same lookup is repeated for each toolbar call below.
        View appBarLayout = changePasswordBinding.appBarLayout;
        Intrinsics.checkNotNullExpressionValue(appBarLayout, "binding.appBarLayout");
        setToolbar((Toolbar) appBarLayout.findViewById(R.id.toolbar));
        ChangePasswordBinding changePasswordBinding2 = this.binding;
        if (changePasswordBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        View appBarLayout2 = changePasswordBinding2.appBarLayout;
        Intrinsics.checkNotNullExpressionValue(appBarLayout2, "binding.appBarLayout");
        ((Toolbar) appBarLayout2.findViewById(R.id.toolbar)).setNavigationIcon(R.drawable.ic_back);
        ChangePasswordBinding changePasswordBinding3 = this.binding;
        if (changePasswordBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        View appBarLayout3 = changePasswordBinding3.appBarLayout;
        Intrinsics.checkNotNullExpressionValue(appBarLayout3, "binding.appBarLayout");
        ((Toolbar) appBarLayout3.findViewById(R.id.toolbar)).setNavigationOnClickListener(new BackClickListener(this));
        ChangePasswordBinding changePasswordBinding4 = this.binding;
        if (changePasswordBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // The visible title is set on the CollapsingToolbarLayout, which draws the title in place
        // of the inner toolbar.
        View appBarLayout4 = changePasswordBinding4.appBarLayout;
        Intrinsics.checkNotNullExpressionValue(appBarLayout4, "binding.appBarLayout");
        ((CollapsingToolbarLayout) appBarLayout4.findViewById(R.id.collapsing_toolbar_layout)).setTitle(getResources().getString(R.string.change_pin));
        // With no stored user this line throws, so onCreate stops before the save listener is
        // attached.
        UserDetails storedUser = SugarRecord.listAll(UserDetails.class).get(0);
        Intrinsics.checkNotNullExpressionValue(storedUser, "UserDetails.listAll(UserDetails::class.java)[0]");
        this.userDetails = storedUser;
        ChangePasswordBinding changePasswordBinding5 = this.binding;
        if (changePasswordBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Registered last, so a click can only reach ChangePasswordClickListener after userDetails
        // has been loaded.
        changePasswordBinding5.saveButton.setOnClickListener(new ChangePasswordClickListener(this));
    }

    /**
     * Static accessor that exposes an activity's binding to code outside the class, with the same
     * throw when onCreate has not yet assigned it.
     */
    public static final ChangePasswordBinding getBinding(ChangePassword activity) {
        ChangePasswordBinding changePasswordBinding = activity.binding;
        if (changePasswordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return changePasswordBinding;
    }

    /**
     * Failure callback: closes the progress dialog, then shows message in an alert that leaves the
     * screen open. apiCode and requestId are not read, so every failed request is handled the same
     * way.
     */
    @Override
    public void onError(String message, int apiCode, int requestId) {
        Intrinsics.checkNotNullParameter(message, "message");
        AppUtilsKt.dismissProgressDialog();
        AppUtilsKt.showAlert(this, message);
    }

    /**
     * Success callback: decodedData is checked for null but not otherwise read. Only message is
     * shown, with a button labelled by R.string.ok.
     */
    @Override
    public void onSuccess(String decodedData, String message, int apiCode, int requestId) {
        Intrinsics.checkNotNullParameter(decodedData, "data");
        Intrinsics.checkNotNullParameter(message, "message");
        AppUtilsKt.dismissProgressDialog();
        String textOk = getString(R.string.ok);
        Intrinsics.checkNotNullExpressionValue(textOk, "getString(R.string.ok)");
        AppUtilsKt.showAlertWithListener(this, message, textOk, new DialogInterface.OnClickListener() {
            // Pressing OK dismisses the dialog when one is passed, then finishes this activity.
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                ChangePassword.this.finish();
            }
        });
    }
}
