/*
 * Shows the arrive screen for the current ride and wires its controls once initViews is called
 * with the hosting Home. onCreateView must run first, because initViews and every click handler
 * use arriveBinding. initViews gets an editor for the preferences file named after the app, then
 * either builds the geofence broadcast PendingIntent when location access is granted or asks the
 * user for it. Later the arrived handler posts the ride status through Home's driverStatusPoller
 * and uses that same editor to save the arrival time.
 */
package unnamed

import android.Manifest.permission
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.mirazo.captain.R
import com.mirazo.captain.activity.MyApplication
import com.mirazo.captain.databinding.LayoutArriveBinding
import com.mirazo.captain.home.geofencinghelpers.GeofenceBroadcastReceiver
import com.mirazo.captain.home.view.Home

/**
 * Holds the call, message, directions, current-location and arrived controls for
 * MyApplication.rideDetails. Every handler casts its context to Home, so this fragment only works
 * inside Home.
 */
class ArriveFragment : Fragment() {

    /**
     * True from API 29 (Q) on. The permission check and the permission request both add background
     * location only in that case.
     */
    val isAndroidQOrLater: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    /**
     * Set only in onCreateView. Calling initViews earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var arriveBinding: LayoutArriveBinding
    /**
     * Assigned in initViews only when the passed context is a Home. Otherwise it stays
     * uninitialized, and the arrived handler's try block swallows the resulting exception, so no
     * arrival time is stored.
     */
    lateinit var prefsEditor: SharedPreferences.Editor

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        arriveBinding = DataBindingUtil.inflate(inflater, R.layout.layout_arrive, container, false)
        return arriveBinding.root
    }
    /**
     * The parameter context feeds the preferences lookup, the directions and current-location
     * listeners and the arrived handler. The permission check uses the fragment's own context
     * instead.
     */
    fun initViews(context: Context?) {
        val rideDetails = MyApplication.rideDetails

        try {
            // The safe cast makes prefs null when context is not a Home, so prefsEditor is left
            // unset rather than throwing here.
            val prefs = (context as? Home)?.getSharedPreferences(
                this.resources.getString(R.string.app_name),
                Context.MODE_PRIVATE
            )
            prefs?.let {
                prefsEditor = it.edit()
            }
        } catch (e: Exception) {
        }

        if (this.context != null) {
            // Access counts as granted when fine location is granted and, on Q or later,
            // background location too. Below Q the || short-circuits and skips the background
            // check.
            if (ContextCompat.checkSelfPermission(
                    (this.context as Home),
                    permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED && (!isAndroidQOrLater || (ContextCompat.checkSelfPermission(
                    (this.context as Home),
                    permission.ACCESS_BACKGROUND_LOCATION
                )) == PackageManager.PERMISSION_GRANTED)
            ) {
                val intent = Intent(this.context as Home, GeofenceBroadcastReceiver::class.java)
                PendingIntent.getBroadcast(
                    (this.context as Home),
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
            } else {

                // Built before the dialog, so the Yes button requests fine location, plus
                // background location on Q and later, under request code 101.
                val onPositiveButtonClickListener = PermissionRequestClickListener(
                    this,
                    PermissionRequest().apply {
                        permissions = arrayOf(permission.ACCESS_FINE_LOCATION)
                        if (isAndroidQOrLater)
                            permissions = permissions.plus(permission.ACCESS_BACKGROUND_LOCATION)
                    },
                    101
                )

                val hostActivity = activity
                val message = this.getString(R.string.geofence_permission_location_popup)
                try {
                    val builder = AlertDialog.Builder(hostActivity, R.style.MyCustomAlert1)
                    builder.setMessage(message)
                    builder.setPositiveButton(
                        hostActivity!!.resources.getString(R.string.yes),
                        onPositiveButtonClickListener
                    )
                    // No just dismisses the dialog and requests nothing.
                    builder.setNeutralButton(hostActivity.resources.getString(R.string.no)) { _, _ -> }
                    val dialog = builder.create()
                    // Back or an outside tap can't close the dialog, so the user has to pick Yes
                    // or No.
                    dialog.setCancelable(false)
                    dialog.show()
                    // AlertDialog creates its buttons during show(), so getButton only returns
                    // them and takes the colour after that call.
                    dialog.getButton(AlertDialog.BUTTON_NEUTRAL)
                        .setTextColor(ContextCompat.getColor(hostActivity, R.color.app_color))
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(ContextCompat.getColor(hostActivity, R.color.app_color))
                } catch (e: Exception) {
                }
            }
        }

        arriveBinding.imgCall.setOnClickListener {
            val hostActivity = activity!!
            // The !! chain throws NullPointerException before any intent is built if the ride,
            // rider or phone number is null.
            val number = rideDetails!!.rider!!.phoneNumber!!
            if (MyApplication.currentActivity is Home) {
                // ACTION_VIEW with a tel: URI hands the number to a dialer app. If no app handles
                // it, the catch below shows the no_call_act toast.
                val intent = Intent(Intent.ACTION_VIEW)
                val phoneNumber = "tel:" + number
                intent.data = Uri.parse(phoneNumber)

                try {
                    hostActivity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        MyApplication.currentActivity!!,
                        hostActivity.getString(R.string.no_call_act),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        arriveBinding.imgMessage.setOnClickListener {
            val hostActivity = activity!!
            val number = rideDetails!!.rider!!.phoneNumber!!
            if (MyApplication.currentActivity is Home) {
                try {
                    val sendIntent = Intent(Intent.ACTION_SENDTO)
                    // The smsto: URI targets the rider's number, and sms_body pre-fills the
                    // ride_updates text in the messaging app.
                    sendIntent.data = Uri.parse("smsto:$number")
                    sendIntent.putExtra(
                        "sms_body",
                        (hostActivity.getString(R.string.ride_updates))
                    )
                    hostActivity.startActivity(sendIntent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        MyApplication.currentActivity!!,
                        hostActivity.getString(R.string.no_sms),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        arriveBinding.imgDirection.setOnClickListener(DefaultNavigationClickListener(context))

        arriveBinding.txtArrived.setOnClickListener {
            // Cleared before the connectivity check, so isDropOffRoute becomes false even when the
            // device is offline and nothing is sent.
            val home = context as Home
            home.isDropOffRoute = false
            val manager = home.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = manager.activeNetworkInfo
            // The status is sent only when an active network exists and reports connected;
            // otherwise the alert below is shown.
            if (networkInfo != null && networkInfo.isConnected) {
                val rideParams = java.util.HashMap<String, String>()
                // For example, a rideId of 42 goes out as "42" along with status "6" and the
                // user's id as strings.
                rideParams["ride_id"] = MyApplication.rideDetails!!.rideId.toString()
                rideParams["status"] = 6.toString()
                rideParams["user_id"] = home.userDetails.userId.toString()
                rideParams["collected_amount"] = ""
                // The !! throws if Home has no poller at this point, and then none of the later
                // steps run.
                home.driverStatusPoller!!.updateRideStatus(rideParams)

                //Hide cancel option from overlay view
                (home.findViewCached(R.id.cancelRequest) as TextView).visibility =
                    View.GONE

                // The time is stored as epoch milliseconds in string form. apply() writes it
                // asynchronously, and the catch also absorbs an unset prefsEditor.
                try {
                    // Save the arrival time.
                    prefsEditor.putString(
                        "arrived_time",
                        System.currentTimeMillis().toString()
                    )
                    prefsEditor.apply()
                } catch (e: java.lang.Exception) {
                }
            } else {
                home.showAlert(home.resources.getString(R.string.check_internet_connection))
            }
        }

        arriveBinding.linearCurrentLocation.setOnClickListener(
                CurrentLocationClickListener(context)
        )

    }
}
