/*
 * Runs the onboarding pager and records the device language before the user goes on. onCreate
 * styles the status bar, then binds an OnBoardingPagerAdapter to the view pager, with the
 * indicator and tabs following it. The adapter's button callback marks onboarding done and opens
 * PermissionScreen. Last, the first stored LanguagePreference, or a new one, gets a language code
 * from the system locale and is saved. A permission result with request code 101 instead opens
 * Login.
 */
package com.mirazo.captain.user.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.mirazo.captain.R;
import com.mirazo.captain.databinding.OnBoardingBinding;
import com.mirazo.captain.user.model.LanguagePreference;

import java.util.List;
import java.util.Locale;

import unnamed.AppUtilsKt;
import unnamed.BaseActivity;
import unnamed.OnBoardingPagerAdapter;

public final class OnBoarding extends BaseActivity {

    public static final int defaultValue = 0;
    public final Context context = this;
    /**
     * Only permission results carrying this code (101) lead on to Login; any other code is
     * ignored.
     */
    public final int permissionRequestCode = 101;
    public OnBoardingPagerAdapter onBoardingPagerAdapter;

    public OnBoardingBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.on_boarding);

        // From API 21 the translucent flag is cleared and bar backgrounds are drawn, so the colour
        // takes effect. White with dark icons needs API 23, where the light-status-bar flag
        // exists. Older devices get the app colour.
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

        List<LanguagePreference> data = LanguagePreference.listAll(LanguagePreference.class);
        LanguagePreference languagePreference;
        // A null or empty table gives a fresh, unsaved record; otherwise the first stored row is
        // used.
        if (data == null || data.size() == 0) {
            languagePreference = new LanguagePreference();
        } else {
            languagePreference = data.get(0);
        }

        onBoardingPagerAdapter = new OnBoardingPagerAdapter(context);
        binding.viewPager.setAdapter(onBoardingPagerAdapter);

        onBoardingPagerAdapter.setitemClick(new OnBoardingPagerAdapter.ItemClickListener() {
            @Override
            public void onClickButton() {
                // Onboarding is done: the splash reads this flag and does not show it again.
                LanguagePreference preference = AppUtilsKt.getLanguagePreference();
                preference.setBoarding(true);
                preference.save();
                // finish() removes onboarding from the back stack, so Back from PermissionScreen
                // does not return here.
                startActivity(new Intent(context, PermissionScreen.class));
                finish();
            }
        });

        // The indicator and the tabs are both bound to the same pager, so both follow each swipe.
        binding.indicator.setViewPager(binding.viewPager);
        binding.tabs.setupWithViewPager(binding.viewPager);
        Locale current;
        // Resources.getSystem() reads the device configuration, not this app's resources. From API
        // 24 the primary locale is entry 0 of the locale list; older versions expose one locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            current = Resources.getSystem().getConfiguration().getLocales().get(0);
        } else {
            current = Resources.getSystem().getConfiguration().locale;
        }
        List<LanguagePreference> preferenceData = LanguagePreference.listAll(LanguagePreference.class);
        if (preferenceData == null || preferenceData.size() == 0) {
            languagePreference = new LanguagePreference();
        } else {
            languagePreference = preferenceData.get(0);
        }
        // An Arabic system locale is stored as 2, any other as 1
        if (current.getLanguage().equals("ar")) {
            languagePreference.language = 2;
        } else {
            languagePreference.language = 1;
        }
        // This runs on every onCreate, so the stored language is reset from the system locale each
        // time the screen is created. On an empty table it writes the new record.
        languagePreference.save();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result arrays are not read; code 101 alone decides the move to Login.
        if (requestCode == permissionRequestCode){
            startActivity(new Intent(context, Login.class));
            finish();
        }
    }
}
