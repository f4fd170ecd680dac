/*
 * Drives the pickup screen that comes before a ride starts: rider name, photo and fare, call and
 * message buttons, a countdown, and a confirm button that starts the ride. setupRide must run
 * after onCreateView has set the binding. It loads the first MasterData row, works out
 * remainingMillis from any saved arrived_time, wires the click listeners, fills the views and
 * registers an exit geofence around the pickup point. startCountdown then reads remainingMillis
 * and masterData to update the timer text and progress bar, and shows Home's cancelRequest view
 * when time runs out. Confirming the start removes that geofence, cancels the timer, sends a
 * status update and clears the stored SpeedData and LatLongData rows.
 */
package unnamed

import com.orm.SugarRecord
import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.github.clans.fab.FloatingActionButton
import com.mirazo.captain.R
import com.mirazo.captain.activity.MyApplication
import com.mirazo.captain.activity.SplashScreen
import com.mirazo.captain.databinding.LayoutStartRideBinding
import com.mirazo.captain.home.geofencinghelpers.GeofenceBroadcastReceiver
import com.mirazo.captain.home.view.Home
import com.mirazo.captain.model.RideDetails
import com.mirazo.captain.user.model.LatLongData
import com.mirazo.captain.user.model.MasterData
import com.mirazo.captain.user.model.SpeedData
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import java.util.HashMap

class RideStartFragment : Fragment() {

    private lateinit var binding: LayoutStartRideBinding
    /**
     * Taken from MyApplication.rideDetails in setupRide, and read again when the start is
     * confirmed.
     */
    var rideDetails: RideDetails? = null
    var countDownTimer: CountDownTimer? = null
    lateinit var prefs: SharedPreferences
    /**
     * Time left in the start window, in milliseconds. It can be negative when more time than
     * ride_start_time has passed since arrival, and startCountdown treats any value of zero or
     * below as expired.
     */
    var remainingMillis: Int = 0
    lateinit var masterData: MasterData

    /**
     * Both this and geofencePendingIntent are set in setupRide. The same PendingIntent is used to
     * add the pickup fence and to remove it.
     */
    lateinit var geofencingClient: GeofencingClient
    lateinit var geofencePendingIntent: PendingIntent

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // getBinding and setupRide both read this lateinit field, so they throw if called before
        // this runs.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_start_ride, container, false)
        return binding.root
    }


    override fun onStart() {
        super.onStart()

    }
    /**
     * Cancels the countdown so ticks do not touch the view while paused. Ticks never update
     * remainingMillis, so the next startCountdown starts from the value last set in setupRide.
     */
    override fun onPause() {
        if (countDownTimer != null){
            countDownTimer!!.cancel()
        }

        super.onPause()
    }
    fun getBinding(): LayoutStartRideBinding {
        return binding
    }


    @SuppressLint("MissingPermission")
    fun setupRide(home: Home) {
        // Any exception thrown during setup goes to the catch at the end, which opens
        // SplashScreen. Exceptions thrown later inside the click listeners are not covered by this
        // catch.
        try {
            prefs = home.getSharedPreferences(
                resources.getString(R.string.app_name),
                Context.MODE_PRIVATE
            )
            // Only the first stored row is used. An empty table throws here, which sends the app
            // to SplashScreen.
            masterData = SugarRecord.listAll(MasterData::class.java)[0]
            // The bar's maximum is in seconds, while remainingMillis is in milliseconds.
            binding.progressbar.max = masterData.ride_start_time!!.toInt()
            rideDetails = MyApplication.rideDetails
            // arrived_time is stored as an epoch-millisecond string. An empty value means no
            // arrival was recorded, so the full window is used.
            if (prefs.getString("arrived_time", "")!!.isNotEmpty()) {
                rideDetails!!.arrivedTime = prefs.getString("arrived_time", "")!!.toLong()
                val currentTime = System.currentTimeMillis()
                val timeSpentMillis: Long = currentTime - rideDetails!!.arrivedTime
                // For example, with ride_start_time 300 and arrival 120000 ms ago, this gives
                // 300000 − 120000 = 180000. After 400 seconds it gives −100000.
                remainingMillis = ((masterData.ride_start_time!!.toInt() * 1000) - timeSpentMillis).toInt()
            } else {
                remainingMillis = masterData.ride_start_time!!.toInt() * 1000
            }

            val geofenceBroadcastReceiver = Intent((context as Home), GeofenceBroadcastReceiver::class.java)
            geofencingClient = LocationServices.getGeofencingClient(context as Home)
            // Request code 0 with FLAG_UPDATE_CURRENT returns the same PendingIntent on every
            // call. FLAG_MUTABLE lets the geofencing service add its event data to the broadcast.
            geofencePendingIntent = PendingIntent.getBroadcast(
                context as Home, 0, geofenceBroadcastReceiver, PendingIntent
                    .FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
            )

            // Clicking first clears Home's drop-off route flag and the geofence-started flag, then
            // asks for confirmation using the button's own text as the message.
            binding.txtStartRide.setOnClickListener {
                (context as Home).isDropOffRoute = false
                MyApplication.geofenceStarted = false
                val message = (binding.txtStartRide.getText().toString())
                val yesClick: DialogInterface.OnClickListener =
                    DialogInterface.OnClickListener { dialog, which ->
                        dialog?.dismiss()

                        val connectivityManager = (MyApplication.currentActivity as Home)
                            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val activeNetworkInfo = connectivityManager.activeNetworkInfo
                        // The start is sent only when there is an active, connected network.
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                            // The fence goes only with a start that is sent, so an offline try keeps it.
                            geofencingClient.removeGeofences(geofencePendingIntent)
                            if(countDownTimer != null){
                                countDownTimer!!.cancel()
                            }

                            // Re-read here because MyApplication.rideDetails may have changed
                            // since setup.
                            rideDetails = MyApplication.rideDetails
                            // Request sent through Home's driverStatusPoller: the ride id, status
                            // 7, the user id and an empty collected_amount, all as strings.
                            val data: HashMap<String, String> = HashMap()
                            data["ride_id"] = rideDetails!!.rideId.toString()
                            data["status"] = 7.toString()
                            data["user_id"] = (context as Home).getUserDetails().userId.toString()
                            data["collected_amount"] = ""
                            (MyApplication.currentActivity as Home).driverStatusPoller!!.updateRideStatus(data)
                            // Stored speed and position samples are cleared only after the status
                            // request has been issued.
                            SugarRecord.deleteAll(SpeedData::class.java)
                            SugarRecord.deleteAll(LatLongData::class.java)

                            // show or hide the pickup/drop buttons depending on the ride type
                            try {
                                // Ride type "0" shows the three buttons on the EndRideFragment at
                                // fragments[4]. Any other type hides two of them and leaves
                                // mylocation as it is. Any exception, such as a wrong index or
                                // type, is ignored.
                                if (rideDetails!!.rideType == "0") {
                                    ((MyApplication.currentActivity as Home).fragments[4] as EndRideFragment).binding.menuLabelsRight.findViewById<FloatingActionButton>(R.id.pickup_dropoff)
                                        .setVisibility(View.VISIBLE)
                                    ((MyApplication.currentActivity as Home).fragments[4] as EndRideFragment).binding.menuLabelsRight.findViewById<FloatingActionButton>(R.id.location_dropoff)
                                        .setVisibility(View.VISIBLE)
                                    ((MyApplication.currentActivity as Home).fragments[4] as EndRideFragment).binding.menuLabelsRight.findViewById<FloatingActionButton>(R.id.mylocation)
                                        .setVisibility(View.VISIBLE)
                                } else {
                                    ((MyApplication.currentActivity as Home).fragments[4] as EndRideFragment).binding.menuLabelsRight.findViewById<FloatingActionButton>(R.id.pickup_dropoff)
                                        .setVisibility(View.GONE)
                                    ((MyApplication.currentActivity as Home).fragments[4] as EndRideFragment).binding.menuLabelsRight.findViewById<FloatingActionButton>(R.id.location_dropoff)
                                        .setVisibility(View.GONE)
                                }
                            } catch (ex: Exception) {

                            }
                        } else {
                            // When offline, the geofence and timer stay in place and the dialog is
                            // already closed, so the driver can press start again.
                            showAlert(
                                (MyApplication.currentActivity)!!, MyApplication.currentActivity!!.resources.getString(R.string.check_internet_connection)
                            )
                        }
                    }
                // "No" only closes the dialog.
                val noClick: DialogInterface.OnClickListener = DismissClickListener.instance
                try {
                    val alertDialogBuilder = AlertDialog.Builder(
                        home,
                        R.style.MyCustomAlert1
                    )
                    alertDialogBuilder.setMessage(message)
                    alertDialogBuilder.setPositiveButton(
                        home.resources.getString(R.string.yes),
                        yesClick
                    )
                    alertDialogBuilder.setNeutralButton(home.resources.getString(R.string.no), noClick)
                    val alertDialog: AlertDialog = alertDialogBuilder.create()
                    // With cancelable set to false, back or an outside tap does not close the
                    // dialog; only the two buttons do.
                    alertDialog.setCancelable(false)

                    alertDialog.show()
                    // getButton returns null before show(), so the buttons are colored afterwards.
                    alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL)
                        .setTextColor(ContextCompat.getColor(home, R.color.app_color))

                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(ContextCompat.getColor(home, R.color.app_color))

                } catch (e: java.lang.Exception) {

                }
            }

            binding.imgCall.setOnClickListener {
                // The rider and phone number must be non-null when the button is clicked, and both
                // are read then.
                val phoneNumber = rideDetails!!.rider!!.phoneNumber!!
                // The button does nothing unless the current activity is Home.
                if (MyApplication.currentActivity is Home) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    // ACTION_VIEW with a tel: URI opens the dialer with the number filled in
                    // rather than placing the call.
                    val url = "tel:" + phoneNumber
                    intent.data = Uri.parse(url)
                    try {
                        home.startActivity(intent)
                    } catch (anfe: ActivityNotFoundException) {
                        Toast.makeText(MyApplication.currentActivity!!, home.getString(R.string.no_call_act), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            binding.imgMessage.setOnClickListener {
                val phoneNumber = rideDetails!!.rider!!.phoneNumber!!
                // Opens an SMS app addressed to the rider, with the ride_updates text prefilled.
                // If no app handles it, a toast is shown.
                if (MyApplication.currentActivity is Home) try {
                    val sendIntent = Intent(Intent.ACTION_SENDTO)
                    val url = "smsto:" + phoneNumber
                    sendIntent.data = Uri.parse(url)
                    sendIntent.putExtra("sms_body", home.getString(R.string.ride_updates))
                    home.startActivity(sendIntent)

                } catch (anfe: ActivityNotFoundException) {
                    Toast.makeText(MyApplication.currentActivity!!, home.getString(R.string.no_sms), Toast.LENGTH_SHORT).show()
                }
            }

            binding.txtFare.setText(formatPriceWithCurrency(rideDetails!!.totalFare))
            binding.txtRiderName.setText(rideDetails!!.rider!!.name)
            // An empty photo string shows the default icon. Otherwise Glide shows the placeholder
            // while loading and also on error.
            if (rideDetails!!.rider!!.photo.length > 0) {
                Glide.with(this).load(rideDetails!!.rider!!.photo).apply(
                    RequestOptions()
                        .placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH)
                ).into(
                    binding.imgUser
                )
            } else {
                binding.imgUser.setImageResource(R.drawable.ic_client_user)
            }
            // The reference is cleared here, and startCountdown later assigns a new timer.
            countDownTimer = null

            // home is a Home, so this listener calls checkLocationSettings instead of asking for
            // permission.
            binding.linearCurrentLocation.setOnClickListener(CurrentLocationClickListener(home));

            val fenceLat = rideDetails!!.pickUpAddress!!.latitude.toDouble()
            val fenceLng = rideDetails!!.pickUpAddress!!.longitude.toDouble()

            // The fence is added on every setupRide call, independent of the start button.
            addGeofence(fenceLat, fenceLng, geofencePendingIntent, geofencingClient);

        }catch (e: Exception){
            startActivity(Intent(MyApplication.currentActivity, SplashScreen::class.java))
        }
    }

    // Registers an exit geofence around the pickup point that never expires.
    fun addGeofence(latitude: Double, longitude: Double, pendingIntent: PendingIntent, client: GeofencingClient) {
        // The radius comes from the remote config key geofence_pickup_distance and is read by the
        // geofencing API in meters.
        val radius = (activity as Home).remoteConfig.getDouble("geofence_pickup_distance").toFloat()
        // The request id is fixed, so adding the fence again replaces the earlier fence with that
        // id.
        val geofence = Geofence.Builder()
            .setRequestId("1234")
            .setCircularRegion(latitude, longitude, radius)
            .setExpirationDuration(Geofence.NEVER_EXPIRE)
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT)
            .build()

        val geofencingRequest = GeofencingRequest.Builder()
            .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
            .addGeofence(geofence)
            .build()

        // Without fine location permission nothing is registered, no analytics event is logged and
        // geofenceStarted is not set.
        if (ActivityCompat.checkSelfPermission(context as Home, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            client.addGeofences(geofencingRequest, pendingIntent).addOnSuccessListener {
                val bundle = Bundle()
                logAnalyticsEvent((activity as Home).firebaseAnalytics,
                    "geofence_started", bundle)
                // Set only after the service confirms the fence, and reset to false when the start
                // button is clicked.
                MyApplication.geofenceStarted = true
            }

                .addOnFailureListener {
                    // On failure the flag is left unchanged and only an event is logged.
                    val bundle = Bundle()
                    logAnalyticsEvent((activity as Home).firebaseAnalytics,
                        "geofence_failed_to_start", bundle)
                }
        }
    }

    fun startCountdown() {
        // When the window has already expired, the bar is filled, the text is cleared and
        // cancelRequest is shown at once, with no timer.
        if (remainingMillis <= 0) {
            binding.progressbar.setProgress(masterData.ride_start_time!!.toInt())
            binding.txtTime.setText("")
            ((activity as Home).findViewById<TextView>(R.id.cancelRequest)).setVisibility(View.VISIBLE)
        } else {
            // Ticks come once per second from remainingMillis down to zero. Nothing here writes
            // remainingMillis back.
            countDownTimer = object : CountDownTimer(remainingMillis.toLong(), 1000) {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    // For example, 125000 ms gives seconds 125, minute 2 and secondsOfMinute 5,
                    // which displays "2 min 05 seconds".
                    val seconds = millisUntilFinished / 1000
                    val minute = seconds / 60
                    val secondsOfMinute = seconds.rem(60)
                    var sec = secondsOfMinute.toString()
                    // secondsOfMinute is below 60, so it has at most two digits. One digit gets a
                    // leading zero.
                    if (sec.length >= 2) {
                        sec = sec.substring(0, 2)
                    } else {
                        sec = "0" + sec
                    }

                    // When both parts are zero, the text is cleared instead of showing "00
                    // seconds".
                    if (minute <= 0 && secondsOfMinute <= 0) {
                        binding.txtTime.setText("")
                    } else {
                        if (minute <= 0) {
                            binding.txtTime.setText("$sec seconds")
                        } else {
                            binding.txtTime.setText("$minute min $sec seconds")
                        }
                    }

                    // Progress counts elapsed seconds. With ride_start_time 300 and 125 seconds
                    // left, the bar shows 175 of 300.
                    binding.progressbar.setProgress(masterData.ride_start_time!!.toInt() - seconds.toInt())
                }

                // cancelRequest becomes visible only after the full countdown ends. If the timer
                // is cancelled in onPause or by a confirmed start, this does not run.
                override fun onFinish() {
                    ((activity as Home).findViewById<TextView>(R.id.cancelRequest)).setVisibility(View.VISIBLE)
                }
            }.start()
        }

    }



}
