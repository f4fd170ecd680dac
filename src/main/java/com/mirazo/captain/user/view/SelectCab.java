/*
 * Lets the signed-in user pick a car, loading the list from the server. onCreate reads the first
 * stored UserDetails and preselects its current car. It configures the toolbar by whether an
 * "activity_name" extra is present: then Back works and the button reads save. The search field,
 * clear and select views get listener objects holding this activity. If the device is online, a
 * spinner runs while a "get_cars" request is sent with the user's token and a CarListListener as
 * delegate. Otherwise an error panel shows. showDataOrError switches between list and error and
 * hides the loader.
 */
package com.mirazo.captain.user.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mirazo.captain.activity.OTPVerification;
import com.mirazo.captain.R;
import com.mirazo.captain.databinding.SelectCabBinding;
import com.mirazo.captain.model.CarDetails;
import com.mirazo.captain.user.model.UserDetails;

import java.util.HashMap;

import unnamed.ApiRequest;
import unnamed.AppUtilsKt;
import unnamed.BaseActivity;
import unnamed.CarListListener;
import unnamed.ClearClickListener;
import unnamed.LogoutClickListener;
import unnamed.MessageRelay;
import unnamed.SearchTextWatcher;
import unnamed.SelectCabAdapter;
import unnamed.SelectCarClickListener;

public final class SelectCab extends BaseActivity {

    public static final int defaultValue = 0;
    public UserDetails userDetails;
    /**
     * Stays null unless the stored user already has a current car.
     */
    public CarDetails selectedCar = null;

    public SelectCabBinding binding;
    public SelectCabAdapter carAdapter;

    @Override
    public void onBackPressed() {
        // Without the "activity_name" extra, Back does nothing, because super is not called. The
        // screen can then only be left through its own buttons.
        if (getIntent() != null && getIntent().hasExtra("activity_name")){
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.select_cab);

        // get(0) needs at least one stored user; an empty table throws IndexOutOfBoundsException
        // here.
        userDetails = UserDetails.listAll(UserDetails.class).get(0);

        setSupportActionBar((Toolbar) binding.appBarLayout.findViewById(R.id.toolbar));
        ((Toolbar) binding.appBarLayout.findViewById(R.id.toolbar)).setNavigationIcon(R.drawable.ic_back);
        ((Toolbar) binding.appBarLayout.findViewById(R.id.toolbar)).setNavigationOnClickListener(new OTPVerification.BackClickListener(SelectCab.this));

        if (userDetails.getCurrentCar() != null){
            selectedCar = userDetails.getCurrentCar();
        }

        // The extra decides the mode. Present means the car is being changed: the back icon shows
        // and the button reads save. Absent means a first selection: the icon is hidden and the
        // button reads select car.
        if (getIntent() != null && getIntent().hasExtra("activity_name")){
            ((Toolbar) binding.appBarLayout.findViewById(R.id.toolbar)).getNavigationIcon().setVisible(true, false);
            binding.selectCar.setText(getString(R.string.save));
        }else {
            ((Toolbar) binding.appBarLayout.findViewById(R.id.toolbar)).getNavigationIcon().setVisible(false, false);
            binding.selectCar.setText(getString(R.string.select_car));
        }

        ((TextView) binding.appBarLayout.findViewById(R.id.logout)).setOnClickListener(new LogoutClickListener(SelectCab.this));

        ((CollapsingToolbarLayout) binding.appBarLayout.findViewById(R.id.collapsing_toolbar_layout)).setTitle(getResources().getString(R.string.select_car));

        binding.searchBar.addTextChangedListener(new SearchTextWatcher(SelectCab.this));
        binding.clear.setOnClickListener(new ClearClickListener(SelectCab.this));

        binding.selectCar.setOnClickListener(new SelectCarClickListener(SelectCab.this));

        // ChangePassword opens on top of this screen, which stays underneath and still loads its
        // car list.
        if (getIntent() != null && getIntent().hasExtra("change_pin")){
            startActivity(new Intent(SelectCab.this, ChangePassword.class));
        }

        if (AppUtilsKt.isNetworkConnected(SelectCab.this)) {
            Animation rotateClockwise = AnimationUtils.loadAnimation(SelectCab.this, R.anim.clockwise);
            // With an infinite repeat count, the rotation runs until the loader is hidden.
            rotateClockwise.setRepeatCount(Animation.INFINITE);
            binding.loaderLayout.avi.startAnimation(rotateClockwise);
            CarListListener carListListener = new CarListListener(SelectCab.this);
            String token = userDetails.getToken();
            MessageRelay responseHandler = carListListener.responseHandler;
            SelectCab activity = carListListener.activity;
            // The relay's context and delegate are set before the request is built, because the
            // request is constructed from responseHandler.context.
            responseHandler.context = activity;
            responseHandler.delegate = carListListener;
            HashMap<String, String> headers = AppUtilsKt.getAppHeaders(activity);
            // The user's token is set as the Authorization header, replacing any value the shared
            // headers already held under that key.
            headers.put("Authorization", token);
            // The relay passed here receives the response and forwards it to the CarListListener
            // set as its delegate.
            new ApiRequest(responseHandler.context).fetch("get_cars", headers, responseHandler, 100);
        } else {
            // Offline: no request is made, and the error panel shows the connection message.
            showDataOrError(false, getString(R.string.check_internet_connection));
        }
    }

    public final SelectCabBinding getBinding() {
        return binding;
    }

    /**
     * With show true, the error panel is hidden and the list and select button appear. With false,
     * the reverse happens and message fills the error title. Either way the progress view is
     * hidden, so this is the end state after loading.
     */
    public final void showDataOrError(boolean show, String message) {
        if (show) {
            binding.noDataFound.noDataFound.setVisibility(View.GONE);
            binding.dataLayout.setVisibility(View.VISIBLE);
            binding.selectCar.setVisibility(View.VISIBLE);
        } else {
            binding.noDataFound.noDataFound.setVisibility(View.VISIBLE);
            binding.noDataFound.errorTitle.setText(message);
            binding.dataLayout.setVisibility(View.GONE);
            binding.selectCar.setVisibility(View.GONE);
        }
        binding.loaderLayout.progressView.setVisibility(View.GONE);
    }
}
