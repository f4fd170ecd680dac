/*
 * Asks the user how to supply their location, then continues to Login. After styling the status
 * bar, onCreate hands the current-location button and the manual-entry text to listener objects
 * built with this activity. When a permission result with code 101 arrives, the stored
 * preference's permission flag is set and saved. Login then opens and this screen closes.
 */
package com.mirazo.captain.user.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.mirazo.captain.R;
import com.mirazo.captain.databinding.PermissionScreenBinding;
import com.mirazo.captain.user.model.LanguagePreference;

import unnamed.AppUtilsKt;
import unnamed.BaseActivity;
import unnamed.CurrentLocationClickListener;
import unnamed.ManualLocationClickListener;

public final class PermissionScreen extends BaseActivity {

    public static final int defaultValue = 0;
    public final Context context = this;
    /**
     * Only results with this request code (101) are handled below.
     */
    public final int permissionRequestCode = 101;
    public PermissionScreenBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.permission_screen);

        // The status bar is styled as on the onboarding screen: white with dark icons from API 23,
        // the app colour on API 21–22.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                getWindow().setStatusBarColor(ContextCompat.getColor(context, R.color.app_color));
            }
        }

        // Each listener gets this activity, so it can act on this screen.
        binding.btnCurrentLoc.setOnClickListener(new CurrentLocationClickListener(PermissionScreen.this));

        binding.txtMannual.setOnClickListener(new ManualLocationClickListener(PermissionScreen.this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is not checked, so the flag is saved as true and Login opens whether or not
        // permission was granted.
        if (requestCode == permissionRequestCode){
            LanguagePreference preference = AppUtilsKt.getLanguagePreference();
            preference.setPermission(true);
            preference.save();
            // finish() keeps this screen off the back stack once Login is shown.
            startActivity(new Intent(context, Login.class));
            finish();
        }
    }
}
