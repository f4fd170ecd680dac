/*
 * Shows the driver's settings screen and keeps it in step with locally stored data. onCreate binds
 * the settings layout, reads the first stored UserDetails and LanguagePreference rows, and fills
 * the map, car, photo and language labels from them. It then sets up a collapsing toolbar with a
 * back action and gives each settings row its own click listener, each built with this activity.
 * When any launched screen returns, onActivityResult reads the user row again and redraws the
 * bound data, the photo and the car label.
 */
package com.mirazo.captain.user.view;

import com.orm.SugarRecord;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mirazo.captain.R;
import com.mirazo.captain.databinding.SettingsBinding;
import com.mirazo.captain.model.RideStatus;
import com.mirazo.captain.user.model.LanguagePreference;
import com.mirazo.captain.user.model.UserDetails;

import java.util.List;

import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.request.RequestOptions;
import com.mirazo.captain.activity.OTPVerification.BackClickListener;
import unnamed.BaseActivity;

import unnamed.ChangeCarClickListener;
import unnamed.ChangeNavigationSystemClickListener;
import unnamed.ChangePinClickListener;
import unnamed.AboutUsClickListener;
import unnamed.BankClickListener;
import unnamed.ContactUsClickListener;
import unnamed.LanguageClickListener;
import unnamed.LogoutClickListener;
import unnamed.MyAccountClickListener;
import unnamed.PrivacyPolicyClickListener;
import unnamed.RateTheAppClickListener;

import unnamed.TermsAndConditionsClickListener;
import unnamed.ThemeOptionsClickListener;

public final class Settings extends BaseActivity {

    /**
     * Created in onCreate; onActivityResult also uses it, so it relies on onCreate having run
     * first.
     */
    public SettingsBinding binding;

    public RideStatus rideStatus;

    public UserDetails userDetails;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.settings);

        // Needs at least one stored UserDetails row; with none, get(0) throws
        // IndexOutOfBoundsException.
        userDetails = SugarRecord.listAll(UserDetails.class).get(0);


        binding.setData(userDetails);

        // Navigation code 1 shows the Google Maps label and 2 shows the Waze label; any other
        // value, such as 0, leaves the label empty.
        if (userDetails.getDefault_navigation() == 1) {

            binding.selectedMap.setText(getString(R.string.google_maps));

        } else if (userDetails.getDefault_navigation() == 2) {
            binding.selectedMap.setText(getString(R.string.waze));

        } else {
            binding.selectedMap.setText("");
        }

        if (userDetails.getCurrentCar() != null) {

            // The label is written only when both a car and a non-empty plate exist, as "brand -
            // plate". Otherwise it keeps the text from the layout.
            if (!userDetails.getCurrentCar().getCarPlate().isEmpty()) {

                binding.selectedCar.setText(userDetails.getCurrentCar().getVehicleBrand() + " - " + userDetails.getCurrentCar().getCarPlate());
            }

        }

        // A non-empty photo URL is loaded through Glide, which shows the placeholder while loading
        // and on error and keeps results in the disk cache. A null or empty URL shows the default
        // user icon instead.
        if (userDetails.getPhoto() != null && !userDetails.getPhoto().isEmpty())

            Glide.with(this).load(userDetails.getPhoto()).apply(new RequestOptions().placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH)).into(binding.userProfilePic);

        else
            binding.userProfilePic.setImageResource(R.drawable.ic_client_user);


        View appBarLayout = binding.appBarLayout;

        // The toolbar inside the app bar becomes the action bar, and its navigation icon is wired
        // to the back listener.
        setSupportActionBar((Toolbar) appBarLayout.findViewById(R.id.toolbar));

        ((Toolbar) appBarLayout.findViewById(R.id.toolbar)).setNavigationIcon(R.drawable.ic_back);

        ((Toolbar) appBarLayout.findViewById(R.id.toolbar)).setNavigationOnClickListener(new BackClickListener(this));

        CollapsingToolbarLayout layout = (CollapsingToolbarLayout) appBarLayout.findViewById(R.id.collapsing_toolbar_layout);
        layout.setTitle(getResources().getString(R.string.settings));

        // Each row gets a listener that holds this activity, so the listener can start other
        // screens or act on this one.
        binding.myAccount.setOnClickListener(new MyAccountClickListener(this));

        binding.language.setOnClickListener(new LanguageClickListener(this));

        binding.changeNavigationSystem.setOnClickListener(new ChangeNavigationSystemClickListener(this));

        binding.changePassword.setOnClickListener(new ChangePinClickListener(this));

        binding.changeCar.setOnClickListener(new ChangeCarClickListener(this));

        binding.aboutUs.setOnClickListener(new AboutUsClickListener(this));

        binding.termsAndCondition.setOnClickListener(new TermsAndConditionsClickListener(this));

        binding.bank.setOnClickListener(new BankClickListener(this));

        binding.privacyPolicy.setOnClickListener(new PrivacyPolicyClickListener(this));

        binding.contactUs.setOnClickListener(new ContactUsClickListener(this));

        binding.logout.setOnClickListener(new LogoutClickListener(this));

        binding.rateTheApp.setOnClickListener(new RateTheAppClickListener(this));

        binding.theme.setOnClickListener(new ThemeOptionsClickListener(this));

        List<LanguagePreference> data = SugarRecord.listAll(LanguagePreference.class);
        LanguagePreference languagePreference;
        // With no stored language row, a newly built LanguagePreference supplies the default
        // value.
        if (data == null || data.size() == 0) {
            languagePreference = new LanguagePreference();
        } else {
            languagePreference = data.get(0);
        }
        // Language code 1 shows English and any other code shows Arabic.
        binding.selectedLanguage.setText(languagePreference.language == 1 ? getString(R.string.language_en) : getString(R.string.language_ar));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The user row is read again for every request and result code, so changes made on any
        // screen that was opened from here appear on return.
        super.onActivityResult(requestCode, resultCode, data);

        userDetails = SugarRecord.listAll(UserDetails.class).get(0);

        binding.setData(userDetails);

        if (userDetails.getPhoto() != null && !userDetails.getPhoto().isEmpty())

            Glide.with(this).load(userDetails.getPhoto()).apply(new RequestOptions().placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH)).into(binding.userProfilePic);

        else
            binding.userProfilePic.setImageResource(R.drawable.ic_client_user);

        // Only the photo and car label are redrawn here. The navigation and language labels keep
        // the values set in onCreate.
        if (userDetails.getCurrentCar() != null) {

            if (!userDetails.getCurrentCar().getCarPlate().isEmpty()) {

                binding.selectedCar.setText(userDetails.getCurrentCar().getVehicleBrand() + " - " + userDetails.getCurrentCar().getCarPlate());
            }

        }

    }
}
