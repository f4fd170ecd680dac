/*
 * Shows and edits the stored account. onCreate inflates my_account, configures the toolbar and
 * binds the first stored UserDetails to the layout. It then loads that user's photo with Glide, or
 * falls back to a default icon. The save button goes to an AccountSaveListener and the photo view
 * to the shared ProfilePicClickListener instance. Request results arrive through ErrorListener: a
 * failure shows an alert, while a success parses the returned JSON into a UserDetails, saves it
 * through SugarRecord and closes the screen. onActivityResult reloads the stored user and closes
 * the screen when the result code is 200.
 */
package com.mirazo.captain.user.view;

import kotlin.jvm.internal.Intrinsics;
import com.orm.SugarRecord;
import com.google.gson.Gson;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mirazo.captain.R;
import com.mirazo.captain.databinding.MyAccountBinding;
import com.mirazo.captain.user.model.UserDetails;

import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.mirazo.captain.activity.OTPVerification.BackClickListener;

import unnamed.AccountSaveListener;
import unnamed.AppUtilsKt;
import unnamed.BaseActivity;

import unnamed.ErrorListener;

import unnamed.ProfilePicClickListener;

public final class MyAccount extends BaseActivity implements ErrorListener {
    /**
     * Set from the inflated layout at the start of onCreate; later reads throw an
     * uninitialized-property exception if it is still null.
     */
    public MyAccountBinding binding;
    /**
     * First stored UserDetails, replaced on a refresh in onActivityResult or by the parsed server
     * reply in onSuccess.
     */
    public UserDetails userDetails;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.my_account);
        Intrinsics.checkNotNullExpressionValue(contentView, "DataBindingUtil.setConte…his, R.layout.my_account)");
        this.binding = (MyAccountBinding) contentView;
        MyAccountBinding myAccountBinding = this.binding;
        View appBarLayout = myAccountBinding.appBarLayout;
        Intrinsics.checkNotNullExpressionValue(appBarLayout, "binding.appBarLayout");
        setToolbar((Toolbar) appBarLayout.findViewById(R.id.toolbar));
        MyAccountBinding myAccountBinding2 = this.binding;
        if (myAccountBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        View appBarLayout2 = myAccountBinding2.appBarLayout;
        Intrinsics.checkNotNullExpressionValue(appBarLayout2, "binding.appBarLayout");
        ((Toolbar) appBarLayout2.findViewById(R.id.toolbar)).setNavigationIcon(R.drawable.ic_back);
        MyAccountBinding myAccountBinding3 = this.binding;
        if (myAccountBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        View appBarLayout3 = myAccountBinding3.appBarLayout;
        Intrinsics.checkNotNullExpressionValue(appBarLayout3, "binding.appBarLayout");
        ((Toolbar) appBarLayout3.findViewById(R.id.toolbar)).setNavigationOnClickListener(new BackClickListener(this));
        MyAccountBinding myAccountBinding4 = this.binding;
        if (myAccountBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        View appBarLayout4 = myAccountBinding4.appBarLayout;
        Intrinsics.checkNotNullExpressionValue(appBarLayout4, "binding.appBarLayout");
        ((CollapsingToolbarLayout) appBarLayout4.findViewById(R.id.collapsing_toolbar_layout)).setTitle(getResources().getString(R.string.my_account));
        // Needs at least one stored row; on an empty table get(0) throws IndexOutOfBoundsException
        // before any listener is attached.
        UserDetails storedUser = SugarRecord.listAll(UserDetails.class).get(0);
        Intrinsics.checkNotNullExpressionValue(storedUser, "UserDetails.listAll(UserDetails::class.java)[0]");
        this.userDetails = storedUser;
        MyAccountBinding myAccountBinding5 = this.binding;
        if (myAccountBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Binding happens before the photo step, so the layout shows the user's fields even if the
        // image load fails.
        myAccountBinding5.setData(this.userDetails);
        UserDetails userDetails3 = this.userDetails;
        if (userDetails3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userDetails");
        }
        // Load the stored photo when there is one, otherwise show the default avatar
        loadPhoto:
        {
            if (userDetails3.getPhoto() != null) {
                UserDetails userDetails4 = this.userDetails;
                if (userDetails4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userDetails");
                }
                String photo = userDetails4.getPhoto();
                Intrinsics.checkNotNullExpressionValue(photo, "userDetails.photo");
                // An empty string counts as no photo: it skips Glide and falls through to the
                // default icon, the same as null.
                if (photo.length() > 0) {
                    RequestManager requestManager = Glide.with(this);
                    UserDetails userDetails5 = this.userDetails;
                    if (userDetails5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userDetails");
                    }
                    // The placeholder shows while the image loads and also replaces a failed load.
                    // DiskCacheStrategy.ALL caches both the original and the transformed image,
                    // and HIGH priority schedules this request ahead of normal ones.
                    RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH);
                    Intrinsics.checkNotNullExpressionValue(requestOptions, "RequestOptions()\n       … .priority(Priority.HIGH)");
                    RequestBuilder<Drawable> photoRequest = requestManager.load(userDetails5.getPhoto()).apply(requestOptions);
                    MyAccountBinding myAccountBinding6 = this.binding;
                    if (myAccountBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    photoRequest.into(myAccountBinding6.userProfilePic);
                    // Leaving the labelled block skips the default-icon lines below, so exactly
                    // one of the two images is applied.
                    break loadPhoto;
                }
            }
            MyAccountBinding myAccountBinding9 = this.binding;
            if (myAccountBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            myAccountBinding9.userProfilePic.setImageResource(R.drawable.ic_client_user);
        }
        MyAccountBinding myAccountBinding10 = this.binding;
        if (myAccountBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Listeners are attached after the data and image are set, so a save click finds
        // userDetails already loaded.
        myAccountBinding10.saveButton.setOnClickListener(new AccountSaveListener(this));
        MyAccountBinding myAccountBinding11 = this.binding;
        if (myAccountBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // The photo uses one shared ProfilePicClickListener INSTANCE, unlike the save listener,
        // which is built on this activity.
        myAccountBinding11.userProfilePic.setOnClickListener(ProfilePicClickListener.INSTANCE);
    }

    /**
     * Runs whenever a started activity returns, after the base class has handled the result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 triggers a refresh; any other code leaves the screen and its data
        // as they were.
        if (resultCode == 200) {
            // Re-reads the first stored row, so whatever the returning screen saved is what gets
            // bound.
            this.userDetails = SugarRecord.listAll(UserDetails.class).get(0);
            MyAccountBinding myAccountBinding = this.binding;
            if (myAccountBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            myAccountBinding.setData(this.userDetails);
            // setData runs just before finish, so the refreshed values are visible only until the
            // activity closes.
            finish();
        }
    }

    /**
     * Only checks its two arrays for null; permission results change nothing on this screen.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
    }

    /**
     * Failure callback: closes the progress dialog and shows message in an alert, leaving the form
     * open for another try.
     */
    @Override
    public void onError(String message, int apiCode, int requestId) {
        Intrinsics.checkNotNullParameter(message, "message");
        AppUtilsKt.dismissProgressDialog();
        AppUtilsKt.showAlert(this, message);
    }

    /**
     * decodedData must be JSON for a single UserDetails; malformed JSON makes fromJson throw, and
     * a null result fails the check below.
     */
    @Override
    public void onSuccess(String decodedData, String message, int apiCode, int requestId) {
        Intrinsics.checkNotNullParameter(decodedData, "data");
        Intrinsics.checkNotNullParameter(message, "message");
        AppUtilsKt.dismissProgressDialog();
        // The UserDetailsTypeToken gives Gson the target type for the conversion.
        Object fromJson = new Gson().fromJson(decodedData, new UserDetailsTypeToken().getType());
        Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson<UserDeta…n<UserDetails>() {}.type)");
        this.userDetails = (UserDetails) fromJson;
        // save persists the parsed record through SugarRecord before the screen closes.
        this.userDetails.save();
        finish();
    }
}
