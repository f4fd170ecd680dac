/*
 * Hosts the sign-in flow. onCreate inflates the login layout and writes the SHA key hash of each
 * signing certificate of the com.mirazo.captain package to the debug log. It then installs a
 * two-page LoginPagerAdapter on the view pager. When the screen is started with the Unauthorized
 * extra, it also deletes stored UserDetails and shows a snackbar. setForgotPinMode switches
 * between page 0 with the sign-in heading and page 1 with the forgot-PIN heading; it reads
 * binding, so it only works after onCreate.
 */
package com.mirazo.captain.user.view;

import kotlin.jvm.internal.Intrinsics;
import com.orm.SugarRecord;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.mirazo.captain.R;
import com.mirazo.captain.databinding.LoginBinding;
import com.mirazo.captain.user.model.UserDetails;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import unnamed.BaseActivity;
import unnamed.FragmentPagerBase;

public final class Login extends BaseActivity {
    /**
     * Holds 0, the same page index that setForgotPinMode(false) selects for sign-in.
     */
    public static final int startPage = 0;
    public LoginBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.login);
        Intrinsics.checkNotNullExpressionValue(contentView, "DataBindingUtil.setConte…iew(this, R.layout.login)");
        this.binding = (LoginBinding) contentView;
        Intrinsics.checkNotNullParameter(this, "login");
        try {
            // GET_SIGNATURES is needed for packageInfo.signatures to be filled.
            // A missing package or digest algorithm is only printed, and setup continues.
            PackageInfo packageInfo = getPackageManager().getPackageInfo("com.mirazo.captain", PackageManager.GET_SIGNATURES);
            // A fresh digest instance per signature keeps each certificate's hash separate.
            for (Signature signature : packageInfo.signatures) {
                MessageDigest instance = MessageDigest.getInstance("SHA");
                instance.update(signature.toByteArray());
                StringBuilder hexBuilder = new StringBuilder();
                byte[] digest = instance.digest();
                Intrinsics.checkNotNullExpressionValue(digest, "digest");
                // Bytes are written as lowercase hex pairs joined by colons; a SHA digest is 20
                // bytes, giving 20 pairs and 59 characters.
                for (int i = 0; i < digest.length; i++) {
                    if (i != 0) {
                        hexBuilder.append(":");
                    }
                    // Masking with 255 turns the signed byte into 0..255: byte -1 becomes 255 and
                    // prints as ff instead of ffffffff.
                    String hexString = Integer.toHexString(digest[i] & 255);
                    // Single-digit values get a leading zero, so byte 10 prints as 0a and every
                    // pair stays two characters wide.
                    if (hexString.length() == 1) {
                        hexBuilder.append("0");
                    }
                    hexBuilder.append(hexString);
                }
                String keyHash = hexBuilder.toString();
                Intrinsics.checkNotNullExpressionValue(keyHash, "toRet.toString()");
                // The hash only goes to the debug log under the tag KeyHash:; nothing in this
                // class reads it again.
                Log.d("KeyHash:", keyHash);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e2) {
            e2.printStackTrace();
        }
        LoginBinding loginBinding = this.binding;
        if (loginBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ViewPager viewPager = loginBinding.viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "binding.viewPager");
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        // The page count comes from LoginPagerAdapter.getCount, which makes 0 and 1 the only valid
        // indices for setForgotPinMode.
        viewPager.setAdapter(new LoginPagerAdapter(supportFragmentManager));
        // Only the presence of the "Unauthorized" extra matters. Every stored UserDetails is
        // deleted, so screens reading the first record need a new login.
        if (getIntent() != null && getIntent().hasExtra("Unauthorized")) {
            SugarRecord.deleteAll(UserDetails.class);
            LoginBinding loginBinding2 = this.binding;
            if (loginBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            View mainLayout = loginBinding2.mainLayout;
            // The snackbar attaches to mainLayout and tells the user why they were returned to
            // login.
            Snackbar snackbar = Snackbar.make(mainLayout, getString(R.string.unauthorized), Snackbar.LENGTH_LONG);
            snackbar.show();
        }
    }

    /**
     * true moves to page 1 and shows the forgot_pin heading; false returns to page 0 with the
     * sign_in heading. Page and heading always change together.
     */
    public final void setForgotPinMode(boolean isForgotPinMode) {
        if (isForgotPinMode) {
            LoginBinding loginBinding = this.binding;
            if (loginBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            ViewPager viewPager = loginBinding.viewPager;
            Intrinsics.checkNotNullExpressionValue(viewPager, "binding.viewPager");
            viewPager.setCurrentItem(1);
            LoginBinding loginBinding2 = this.binding;
            if (loginBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            TextView textView = loginBinding2.signInText;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.signInText");
            textView.setText(getString(R.string.forgot_pin));
            return;
        }
        LoginBinding loginBinding3 = this.binding;
        if (loginBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        ViewPager viewPager2 = loginBinding3.viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "binding.viewPager");
        viewPager2.setCurrentItem(0);
        LoginBinding loginBinding4 = this.binding;
        if (loginBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        TextView textView2 = loginBinding4.signInText;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.signInText");
        textView2.setText(getString(R.string.sign_in));
    }

    /**
     * Pager adapter that fixes the page count at 2 and leaves page creation to FragmentPagerBase.
     */
    public static final class LoginPagerAdapter extends FragmentPagerBase {
        public LoginPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
