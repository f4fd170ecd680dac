/*
 * Shows the report of a finished ride passed in the ride_details extra, with data-bound ride
 * fields, the fare and the rider's photo; review and block actions go to their listeners. Any
 * successful request reported to this activity clears the stored captain's active ride and closes
 * the screen, while a failure shows the message and keeps the screen open.
 */
package com.mirazo.captain.home.view

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.mirazo.captain.R
import com.mirazo.captain.activity.OTPVerification.BackClickListener
import com.mirazo.captain.databinding.ActivityTripReportBinding
import com.mirazo.captain.model.RideDetails
import com.mirazo.captain.user.model.UserDetails
import unnamed.BlockUserListener
import unnamed.ErrorListener
import unnamed.SubmitReviewListener
import unnamed.dismissProgressDialog
import unnamed.formatPriceWithCurrency
import unnamed.showAlert

class TripReport : AppCompatActivity(), ErrorListener {
    lateinit var currentRide: RideDetails;
    /**
     * Read once when the activity is constructed; throws if no captain row is stored.
     */
    var userDetails: UserDetails =
        UserDetails.listAll(UserDetails::class.java)[0]

    override fun onError(message: String, code: Int, tag: Int) {
        dismissProgressDialog();
        showAlert(this, message)
    }

    /**
     * The tag is not checked: every success replaces the active ride with an empty RideDetails,
     * saves it and finishes.
     */
    override fun onSuccess(data: String, message: String, code: Int, tag: Int) {
        dismissProgressDialog();
        userDetails.activeRide = RideDetails()
        userDetails.save()
        finish()
    }

    lateinit var binding: ActivityTripReportBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this@TripReport, R.layout.activity_trip_report
        )

        // The toolbar found in appBarLayout becomes the action bar and gets the back icon and a
        // BackClickListener.
        setSupportActionBar(binding.appBarLayout.findViewById<Toolbar>(R.id.toolbar))
        binding.appBarLayout.findViewById<Toolbar>(R.id.toolbar)
            .setNavigationIcon(R.drawable.ic_back)
        binding.appBarLayout.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(
            BackClickListener(this)
        )

        binding.appBarLayout.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_layout).title =
            resources.getString(R.string.trip_report)

        // The screen stays on while the report is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // A missing extra makes this cast throw.
        currentRide = intent.getSerializableExtra("ride_details") as RideDetails

        try {
            // Strips the unit text, so "8.2km" becomes "8.2"; any exception leaves the value
            // unchanged.
            currentRide.distance_drop_off = currentRide.distance_drop_off.replace("km", "")

        } catch (e: Exception) {

        }

        // Bound after the strip so the layout shows the trimmed distance.
        binding.data = currentRide

        binding.txtAmount.text = formatPriceWithCurrency(currentRide.totalFare)

        // An empty photo shows the local client icon; otherwise Glide loads the photo, shows the
        // placeholder while loading and on error, and caches both the source and the resized image
        // on disk.
        if (currentRide.rider.photo.isNotEmpty()) {
            Glide.with(this@TripReport)
                .load(currentRide.rider.photo)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.image_placeholder)
                        .error(R.drawable.image_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.HIGH)
                )
                .into(binding.imgUser)
        } else {
            binding.imgUser.setImageResource(R.drawable.ic_client_user)
        }


        binding.submitReview.setOnClickListener(
            SubmitReviewListener(
                this
            )
        )

        binding.blockUser.setOnClickListener(BlockUserListener(this))
    }

}
