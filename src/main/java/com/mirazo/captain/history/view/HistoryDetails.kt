/*
 * Shows the details of one past ride. onCreate reads a RideDetails object from the launching
 * intent under "history_details" and binds it to the layout. It then sets the parts the binding
 * does not set itself: it hides fare rows that have no value, pads the pickup and drop-off times,
 * shows the rider rating only when there is one, and turns the numeric status id into a label and
 * colour. The toolbar becomes the action bar, with a back icon whose clicks go to
 * BackClickListener.
 */
package com.mirazo.captain.history.view

import androidx.core.content.ContextCompat
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import com.google.android.material.appbar.CollapsingToolbarLayout
import com.mirazo.captain.R
import com.mirazo.captain.databinding.HistoryDetailsBinding
import com.mirazo.captain.model.RideDetails
import com.mirazo.captain.user.model.UserDetails

import com.mirazo.captain.activity.OTPVerification.BackClickListener
import unnamed.BaseActivity

class HistoryDetails : BaseActivity() {

    private lateinit var binding: HistoryDetailsBinding
    private lateinit var details: RideDetails
    /**
     * Holds the activity itself, so ContextCompat.getColor can be given a Context when the status
     * colour is set.
     */
    private val context: Context = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.history_details)
        // List destructuring pulls the four fare rows into locals by position, so their order must
        // match the order of the names on the left.
        val (linearTripFare, linearPromoCode, linearDiscount, linearWallet) = listOf(binding.linearTripFare, binding.linearPromoCode, binding.linearDiscount, binding.linearWallet)

        //Load saved user details
        val userDetails = UserDetails.listAll(UserDetails::class.java)[0]

        //Get the ride details passed through intent
        if (intent != null) {
            // details is assigned only here, and every later step in onCreate reads it.
            details = intent.getSerializableExtra("history_details") as RideDetails
            binding.data = details
        }

        // The toolbar sits inside appBarLayout. It is set as the action bar before its navigation
        // icon and click listener are set.
        setSupportActionBar(binding.appBarLayout.findViewById<Toolbar>(R.id.toolbar))
        binding.appBarLayout.findViewById<Toolbar>(R.id.toolbar)!!.setNavigationIcon(R.drawable.ic_back)
        binding.appBarLayout.findViewById<Toolbar>(R.id.toolbar)!!.setNavigationOnClickListener(BackClickListener(this))

        // This check and the three below it follow one rule: a row is shown only when its value is
        // not empty and is not exactly "0". For example, "0" hides the row, but "0.00" still shows
        // it.
        if (details.tripFare.isNotEmpty()) {
            if (details.tripFare != "0") {
                linearTripFare.visibility = View.VISIBLE
            } else {
                linearTripFare.visibility = View.GONE
            }
        } else {
            linearTripFare.visibility = View.GONE
        }

        if (details.promoCode.isNotEmpty()) {
            if (details.promoCode != "0") {
                linearPromoCode.visibility = View.VISIBLE
            } else {
                linearPromoCode.visibility = View.GONE
            }
        } else {
            linearPromoCode.visibility = View.GONE
        }

        if (details.discount.isNotEmpty()) {
            if (details.discount != "0") {
                linearDiscount.visibility = View.VISIBLE
            } else {
                linearDiscount.visibility = View.GONE
            }
        } else {
            linearDiscount.visibility = View.GONE
        }

        if (details.walletDebit.isNotEmpty()) {
            if (details.walletDebit != "0") {
                linearWallet.visibility = View.VISIBLE
            } else {
                linearWallet.visibility = View.GONE
            }
        } else {
            linearWallet.visibility = View.GONE
        }

        //Update the car details field
        binding.tvCarDetails.text =
            details.carDetails!!.carPlate + " ∙ " + details.carDetails!!.carModel + " ∙ " + details.carDetails!!.carColor

        // A time shorter than 8 characters gets a leading zero. For example, "9:05 AM" (7
        // characters) becomes "09:05 AM". Longer or 8-character times are shown unchanged.
        if (details.pickUpAddress!!.time.length < 8) {
            binding.pickUpTime.text = "0" + details.pickUpAddress!!.time
        } else {
            binding.pickUpTime.text = details.pickUpAddress!!.time
        }

        // Drop-off time uses the same 8-character padding rule as pickup time.
        if (details.dropOffAddress!!.time.length < 8) {
            binding.dropoffTime.text = "0" + details.dropOffAddress!!.time
        } else {
            binding.dropoffTime.text = details.dropOffAddress!!.time
        }

        // The rating row appears only when the rating is both non-null and non-empty. The rating
        // text is prefixed with a bullet.
        if (details.rider!!.rating != null && details.rider!!.rating!!.isNotEmpty()) {
            binding.tvRating.text = "∙ " + details.rider!!.rating
            binding.layRating.visibility = View.VISIBLE
        } else {
            binding.layRating.visibility = View.GONE
        }

        //Update the ride status according to the ride_details status integer id
        when (details.status?.id.toString()) {
            "8" -> {
                // The status id is matched as text. A null status becomes "null", which falls
                // through to the else branch.
                binding.tvStatus.text = resources.getString(R.string.reached_dropoff)
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.app_color))
            }
            "9" -> {
                binding.tvStatus.text = resources.getString(R.string.completed)
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.app_color))
            }
            "7" -> {
                binding.tvStatus.text = resources.getString(R.string.on_th_way_to_dropoff)
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.blue_text_color))
            }
            "10" -> {
                // Ids 10 and 11 give the same cancelled label and red colour.
                binding.tvStatus.text = resources.getString(R.string.cancelled)
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.text_color_red))
            }
            "11" -> {
                binding.tvStatus.text = resources.getString(R.string.cancelled)
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.text_color_red))
            }
            else -> {
                // Any other id, including a missing status, is shown as an active trip in blue.
                binding.tvStatus.text = resources.getString(R.string.active_trip)
                binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.blue_text_color))
            }
        }

        // The collapsing toolbar's title is set last, as a fixed ride-details string.
        binding.appBarLayout.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_layout)!!.title =
            resources.getString(R.string.ride_details)
    }

}
