/*
 * Shows one incoming ride request, read from MyApplication.rideDetails, and handles the driver's
 * answer to it. showRideRequest binds the ride, sets out the notes, payment badge and sections,
 * and wires the call, message, accept, reject, on-my-way and location buttons. Unless the ride's
 * status id is 2, it also starts a looping ringtone, optional vibration and a countdown sized by
 * acceptTime. Accept, reject and timeout stop those alerts as needed and post an event on the
 * default EventBus instead of acting directly. The ringtonePlayer, acceptTimer and vibrator fields
 * are shared by showRideRequest, the button handlers and onDestroy, and every step needs binding,
 * so onCreateView must run first.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.mirazo.captain.R
import com.mirazo.captain.activity.MyApplication
import com.mirazo.captain.databinding.LayoutRequestBinding
import com.mirazo.captain.home.view.Home
import com.mirazo.captain.model.RideDetails
import com.mirazo.captain.model.accept_usecase
import com.mirazo.captain.model.reject_usecase
import com.mirazo.captain.model.timeout_usecase

import org.greenrobot.eventbus.EventBus

class RideRequestFragment : Fragment() {

    lateinit var binding: LayoutRequestBinding
    /**
     * Set only by showRideRequest. animatePaidByGo(false) and showDistanceAndFare read it inside
     * try blocks, so calling them earlier throws the lateinit error into their catch and they do
     * nothing.
     */
    private lateinit var currentRide: RideDetails
    /**
     * Null until a request rings. Each new request releases the previous player before creating
     * its own.
     */
    var ringtonePlayer: MediaPlayer? = null
    /**
     * Holds the running countdown so accept, reject and onDestroy can cancel it. It stays null for
     * a ride whose status id is 2.
     */
    var acceptTimer: CountDownTimer? = null
    /**
     * Assigned only for delivery ringtones, so cancelling it is a no-op for other requests.
     */
    var vibrator: Vibrator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_request, container, false)
        return binding.root
    }

    /**
     * Tears down all three alerts when the fragment goes away. A request left unanswered while
     * paused keeps ringing until then.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            ringtonePlayer?.stop()
            ringtonePlayer?.release()
            acceptTimer?.cancel()
            vibrator?.cancel()
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        // The countdown, the ringtone and the vibration all go on while paused, so an unanswered
        // request still times out; onDestroy stops them.
        super.onPause()
    }

    /**
     * Only acts on false and never makes the views visible again. showRideRequest always passes
     * false, so the drop-off section stays hidden once a request has been shown.
     */
    fun hideDropoff(isShown: Boolean) {
        if (!isShown) {
            binding.viewTwo.visibility = View.GONE
            binding.txtDropoffTitle.visibility = View.GONE
            binding.txtDropoffAddress.visibility = View.GONE
            binding.viewDropoff.visibility = View.GONE
        }
    }

    /**
     * true snaps the notes down by _55sdp with zero duration, a reset. false hides the
     * current-location row, shows the notes and slides them to _15sdp after 500 ms over 1000 ms.
     * That branch has no start(), but a ViewPropertyAnimator starts on its own at the next frame.
     */
    fun animateNotes(isHide: Boolean) {
        if (isHide) {
            binding.notes.animate().translationY(context!!.resources.getDimension(R.dimen._55sdp)).setStartDelay(0).setDuration(0).withEndAction({ }).start()
        } else {
            binding.linearCurrentLocation.visibility = View.GONE
            binding.notes.visibility = View.VISIBLE
            binding.notes.animate().translationY(context!!.resources.getDimension(R.dimen._15sdp)).setStartDelay(500).setDuration(1000)
        }
    }

    /**
     * Removing clears the text, drops the badge by _70sdp at once and makes it INVISIBLE, so it
     * keeps its layout space. Showing it slides it to a height that leaves room for the notes when
     * there is a note.
     */
    fun animatePaidByGo(isRemove: Boolean) {
        if (isRemove) {
            binding.paidbyGo.setText("")
            binding.paidbyGo.animate().translationY(context!!.resources.getDimension(R.dimen._70sdp)).setStartDelay(0)
                    .setDuration(0).withEndAction({ binding.paidbyGo.visibility = View.INVISIBLE }).start()
        } else {
            try {
                binding.paidbyGo.visibility = View.VISIBLE
                var isNoteNotNull = false
                // A note counts as present only if it is longer than two characters and is not the
                // literal text "null". For example, "ok" counts as absent. showRideRequest applies
                // the same test.
                if (currentRide.getNote().length > 2) {
                    if (currentRide.getNote() != "null") {
                        isNoteNotNull = true
                    }
                }
                // If currentActivity is null, the !! throws before the text or animation is set,
                // and the badge stays visible with the empty text left by the removal.
                binding.paidbyGo.setText(MyApplication.currentActivity!!.getString(R.string.paid_by_go_pay))
                if (isNoteNotNull) {
                    binding.paidbyGo.animate().translationY(context!!.resources.getDimension(R.dimen._25sdp)).setStartDelay(500).setDuration(1000)
                } else {
                    binding.paidbyGo.animate().translationY(context!!.resources.getDimension(R.dimen._65sdp)).setStartDelay(500).setDuration(500)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * MyApplication.rideDetails must be non-null. Its !! sits outside any try, so a null aborts
     * the whole method.
     */
    fun showRideRequest() {
        currentRide = MyApplication.rideDetails!!
        try {
            // An address containing an apostrophe is replaced with a fixed label. Pickup is
            // rewritten first, so a null drop-off address throws into the catch after the pickup
            // change has already been made.
            if (currentRide.getPickUpAddress()!!.getAddress().contains("'")) {
                currentRide.getPickUpAddress()!!.setAddress("تحديد على الخريطة")
            }
            if (currentRide.getDropOffAddress()!!.getAddress().contains("'")) {
                // Inside this branch the address holds an apostrophe, so its length is always
                // above zero. The "wish" check is the only one that can keep the address.
                if (currentRide.getDropOffAddress()!!.getAddress().length > 0 && !currentRide.getDropOffAddress()!!.getAddress().contains("wish")) {
                    currentRide.getDropOffAddress()!!.setAddress("تحديد على الخريطة")
                }
            }
        } catch (e: Exception) {
        }

        // Bound after the address rewrite so the layout shows the replaced text.
        binding.setData(currentRide)
        try {
            // Both views are reset first so a previous request's note or badge does not carry
            // over. They are then shown again only if this ride needs them.
            animateNotes(true)
            animatePaidByGo(true)
            var isNoteNotNull = false
            if (currentRide.getNote().length > 2) {
                if (currentRide.getNote() != "null") {
                    isNoteNotNull = true
                }
            }
            if (isNoteNotNull) {
                binding.notes.setText(currentRide.getNote())
                animateNotes(false)
            }
            // Only payment method "2" brings the badge back. Any other value leaves it removed.
            if (currentRide.getPayment_method() == "2") {
                animatePaidByGo(false)
            }
        } catch (e: Exception) {
        }
        // The pending-request layout is the default. The status check below switches to the
        // on-my-way layout for status id 2.
        binding.acceptTimer.visibility = View.VISIBLE
        binding.relativeOnMyWay.visibility = View.GONE
        binding.linearTripFare.visibility = View.VISIBLE
        binding.linearCarType.visibility = View.VISIBLE
        binding.acceptLayout.visibility = View.VISIBLE

        hideDropoff(false)
        binding.imgCall.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Needs a non-null rider and phone number. If no app handles the tel: URI, a toast
                // is shown.
                val mHome = MyApplication.currentActivity as Home
                val riderPhone = currentRide.rider!!.phoneNumber!!
                if (MyApplication.currentActivity is Home) {
                    val callIntent = Intent(Intent.ACTION_VIEW)
                    callIntent.data = Uri.parse("tel:$riderPhone")
                    try {
                        mHome.startActivity(callIntent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(MyApplication.currentActivity!!, mHome.getString(R.string.no_call_act), Toast.LENGTH_SHORT).show()
                    }

                }
            }
        })

        // Opens an SMS to the rider with the ride_updates text prefilled. If no app handles
        // smsto:, a toast is shown.
        binding.imgMessage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val mHome = MyApplication.currentActivity as Home
                val riderPhone = currentRide.rider!!.phoneNumber!!
                if (MyApplication.currentActivity is Home) {

                    try {
                        val uri = Uri.parse("smsto:$riderPhone")
                        val smsIntent = Intent(Intent.ACTION_SENDTO, uri)
                        smsIntent.putExtra("sms_body", mHome.getString(R.string.ride_updates))
                        mHome.startActivity(smsIntent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(MyApplication.currentActivity!!, mHome.getString(R.string.no_sms), Toast.LENGTH_SHORT).show()
                    }

                }
            }
        })

        // Accept only silences the alerts and leaves the response to subscribers of
        // accept_usecase. Unlike reject, it does not dismiss the progress dialog.
        binding.acceptRide.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                ringtonePlayer?.stop()
                acceptTimer?.cancel()
                vibrator?.cancel()
                EventBus.getDefault().post(accept_usecase())
            }
        })

        binding.rejectRide.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dismissProgressDialog()
                ringtonePlayer?.stop()
                acceptTimer?.cancel()
                vibrator?.cancel()
                EventBus.getDefault().post(reject_usecase())
            }
        })

        // Sends status 5 with an empty collected_amount through the activity's driverStatusPoller.
        // If the poller is null, the safe call skips the update, but isDropOffRoute has already
        // been cleared.
        binding.onMyWay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                (MyApplication.currentActivity as Home).isDropOffRoute = false
                val params = java.util.HashMap<String, String>()
                params["ride_id"] = java.lang.Integer.toString(currentRide.getRideId())
                params["status"] = java.lang.Integer.toString(5)
                params["user_id"] = (context as Home).getUserDetails().userId.toString()
                params["collected_amount"] = ""
                (MyApplication.currentActivity as Home).driverStatusPoller?.updateRideStatus(params)
            }
        })

        // Cleared before the status check so a status-2 ride leaves no timer for the cancel calls
        // to reach.
        acceptTimer = null
        // A ride with status id 2 gets the on-my-way layout without a ringtone or countdown.
        if (currentRide.status != null && currentRide.status!!.id == 2) {
            binding.acceptTimer.visibility = View.GONE
            binding.relativeOnMyWay.visibility = View.VISIBLE
            binding.acceptLayout.visibility = View.GONE
            binding.linearTripFare.visibility = View.GONE
            binding.linearCarType.visibility = View.GONE
        } else {
            if (currentRide.status?.id != 2) {
                try {
                    // The ringtone type names a raw resource in this package. Any failure up to
                    // setLooping is swallowed, so the request is still shown and the countdown
                    // still starts.
                    // The last request's player goes first, even if no new one can be made.
                    ringtonePlayer?.release()
                    ringtonePlayer = null
                    ringtonePlayer = MediaPlayer.create(MyApplication.currentActivity!!,
                            resources.getIdentifier(currentRide.getRingtoneType(), "raw", requireContext().getPackageName()))
                    ringtonePlayer?.start()

                    // Delivery requests also vibrate in a repeating pattern
                    if (currentRide.ringtoneType.contains("delivery_ringtone")) {
                        // The first value is the delay before starting, and the rest alternate on
                        // and off times in milliseconds. A repeat index of 0 loops the whole
                        // pattern until cancel.
                        val pattern = longArrayOf(0, 100, 1000, 300, 200, 100, 500, 200, 100)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                            vibrator!!.vibrate(VibrationEffect.createWaveform(pattern, 0))
                        } else {
                            vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                            vibrator!!.vibrate(pattern, 0)
                        }
                    }
                    ringtonePlayer?.setLooping(true)
                } catch (e: Exception) {
                }
                // acceptTime is in seconds. For example, 30 gives 30000 ms with a tick every 1000
                // ms.
                val millisinFuture = currentRide.acceptTime * 1000
                acceptTimer = object : CountDownTimer(millisinFuture.toLong(), 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Integer division truncates, so 29400 ms left shows as 29.
                        binding.time.text = (millisUntilFinished / 1000).toString() + " ث"
                    }

                    override fun onFinish() {
                        // Letting the countdown run out rejects the request as timed out.
                        EventBus.getDefault().post(timeout_usecase())
                    }
                }.start()
            } else {
                showOnMyWay()
            }
        }



        // Tapping the current-location row asks Home to check the device's location settings.
        binding.linearCurrentLocation.setOnClickListener({
            val mHome = MyApplication.currentActivity as Home
            mHome.checkLocationSettings()
        })
    }

    /**
     * Applies the same layout as the status-2 branch, and also dismisses the progress dialog and
     * hides the toolbar's cancelRequest button.
     */
    fun showOnMyWay() {

        dismissProgressDialog()
        binding.acceptTimer.visibility = View.GONE
        binding.relativeOnMyWay.visibility = View.VISIBLE
        binding.acceptLayout.visibility = View.GONE
        binding.linearTripFare.visibility = View.GONE
        binding.linearCarType.visibility = View.GONE
        (MyApplication.currentActivity as Home).binding.homeToolbar.cancelRequest.visibility = View.GONE
    }

    /**
     * Fills the pickup and drop-off distances and the fare from the current ride. When totalPrice
     * is empty, a dash is shown instead of totalFare. A throw, such as from a null totalPrice or
     * an unset currentRide, leaves any fields already set in place.
     */
    fun showDistanceAndFare() {

        try {
            binding.txtDistancePickup.text = currentRide.distance
            binding.txtDistanceDropoff.text = currentRide.distance_drop_off
            if (currentRide.totalPrice.length > 0) {
                binding.txtFare.text = currentRide.totalFare
            } else {
                binding.txtFare.text = "-"
            }
        } catch (e: Exception) {
        }
    }
}
