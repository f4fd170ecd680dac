/*
 * Builds the driver's screen for finishing a ride, wiring a floating location menu, a navigation
 * shortcut and an End button to the hosting Home activity. Home calls setupViews after the view
 * exists; it copies the current ride from MyApplication and shows or hides menu entries and
 * enables End according to the ride type. Pressing End asks for confirmation with the button's own
 * text. A Yes answer, when online, starts drop-off routing from the ride's pickup point to the
 * position held by the location service.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.github.clans.fab.FloatingActionButton
import com.google.android.gms.maps.model.LatLng
import com.mirazo.captain.R
import com.mirazo.captain.activity.MyApplication
import com.mirazo.captain.activity.SplashScreen
import com.mirazo.captain.databinding.LayoutEndRideBinding
import com.mirazo.captain.home.view.Home
import com.mirazo.captain.model.RideDetails
import com.mirazo.captain.user.model.UserDetails

class EndRideFragment : Fragment() {

    lateinit var binding: LayoutEndRideBinding
    lateinit var userDetails: UserDetails
    /**
     * Snapshot of MyApplication.rideDetails taken in setupViews; ConfirmYesListener later reads
     * the pickup coordinates from it.
     */
    var rideDetails: RideDetails? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
       // binding is lateinit, so setupViews and the click listeners only work after this has run.
       binding = DataBindingUtil.inflate(inflater, R.layout.layout_end_ride, container, false)
        return binding.root
    }

    /**
     * Any failure outside the inner try blocks sends the user to SplashScreen instead of leaving a
     * half-wired screen.
     */
    fun setupViews(home: Home) {
        try {

        // Resets the menu to closed without animation before restyling it, so a repeated setup
        // starts from a known state.
        binding.menuLabelsRight.close(false)
        binding.menuLabelsRight.setMenuButtonColorNormalResId(R.color.app_color)
        binding.menuLabelsRight.menuIconView.setImageResource(R.drawable.location_menu)
        binding.menuLabelsRight.findViewById<FloatingActionButton>(R.id.pickup_dropoff).setColorNormalResId(R.color.white)
        binding.menuLabelsRight.findViewById<FloatingActionButton>(R.id.mylocation).setColorNormalResId(R.color.white)
        binding.menuLabelsRight.findViewById<FloatingActionButton>(R.id.location_dropoff).setColorNormalResId(R.color.white)
        binding.menuLabelsRight.setClosedOnTouchOutside(true)



        binding.menuLabelsRight.setOnMenuButtonClickListener(object :View.OnClickListener
        {
            override fun onClick(view: View?) {
                // Each menu action first records a status string on Home, then calls the matching
                // Home method; toggling the main button clears it to "none".
                home.setStatus("none")
                binding.menuLabelsRight.toggle(true)
            }
        })

        binding.menuLabelsRight.findViewById<FloatingActionButton>(R.id.pickup_dropoff).setOnClickListener(object:View.OnClickListener
        {
            override fun onClick(view: View?) {
                // An exception in the Home call is caught and ignored, and the close(true) after
                // it is then skipped, so the menu stays open.
                try {


                    home.setStatus("pd")
                    home.showPickUpAndDropOff()
                    binding.menuLabelsRight.close(true)


                }
                catch (ex:Exception)
                {

                }
            }
        })
        binding.menuLabelsRight.findViewById<FloatingActionButton>(R.id.mylocation).setOnClickListener(object: View.OnClickListener
        {
            override fun onClick(view: View?) {
                try {
                home.setStatus("mylocation")
                home.moveToMyLocation()
                binding.menuLabelsRight.close(true)
            }
            catch (ex:Exception)
                {

                }
        }
        })
        binding.menuLabelsRight.findViewById<FloatingActionButton>(R.id.location_dropoff).setOnClickListener(object:View.OnClickListener
        {
            override fun onClick(view: View?) {
                try {
                    home.setStatus("myd")

                home.startLocationUpdates()


                binding.menuLabelsRight.close(true)
            }
            catch (ex:Exception)
                {

                }
        }

        })
        // If this is null, the visibility block below throws and is silently skipped, and the
        // later rideType check sends control to the SplashScreen catch.
        rideDetails = MyApplication.rideDetails
        try {

        // Home keeps the end-ride fragment at index 4 of its fragment list
        if (rideDetails!!.rideType.equals("0")) {
            ((MyApplication.currentActivity as Home).fragments.get(4) as EndRideFragment).binding.menuLabelsRight.findViewById<FloatingActionButton>(R.id.pickup_dropoff).visibility = View.VISIBLE
            ((MyApplication.currentActivity as Home).fragments.get(4) as EndRideFragment).binding.menuLabelsRight.findViewById<FloatingActionButton>(R.id.location_dropoff).visibility = View.VISIBLE
        } else {
            ((MyApplication.currentActivity as Home).fragments.get(4) as EndRideFragment).binding.menuLabelsRight.findViewById<FloatingActionButton>(R.id.pickup_dropoff).visibility = View.GONE
            ((MyApplication.currentActivity as Home).fragments.get(4) as EndRideFragment).binding.menuLabelsRight.findViewById<FloatingActionButton>(R.id.location_dropoff).visibility = View.GONE
        }

    } catch (ignore: Exception) {

    }

            // Takes the first stored UserDetails row; an empty table throws and leads to
            // SplashScreen.
            userDetails = UserDetails.listAll(UserDetails::class.java)[0]
            binding.imgDirection.setOnClickListener(object: View.OnClickListener {
                override fun onClick(view: View?) {
                    home.openNavigation(userDetails.default_navigation)
                }
            })
            binding.txtEnd.setOnClickListener(ConfirmEndClickListener(this, home))
            // Any rideType containing the character "1" enables End; for "0" the button keeps its
            // layout state.
            if (rideDetails!!.rideType.contains("1")) {
                binding.txtEnd.isClickable = true
                binding.txtEnd.isEnabled = true
                binding.txtEnd.background = ContextCompat.getDrawable(home, R.drawable.button_shape)
            }
            binding.linearCurrentLocation.setOnClickListener(CurrentLocationClickListener(home))
        }

        catch (ex:Exception)
        {
            // activity!! throws if the fragment is no longer attached when this runs.
            startActivity(Intent(activity!!, SplashScreen::class.java))
        }

    }

    class CurrentLocationClickListener(private val home: Home) : View.OnClickListener {
        override fun onClick(view: View?) {
            home.checkLocationSettings()
        }

    }

    /**
     * Keeps the fragment and Home so the Yes handler can reach the ride data and start routing.
     */
    class ConfirmEndClickListener(private val fragment: EndRideFragment, private val home: Home) : View.OnClickListener {
        override fun onClick(view: View?) {
            // The confirmation message is whatever text the End button currently shows.
            showConfirm(home, fragment.binding.txtEnd.text.toString(), ConfirmYesListener(this), ConfirmNoListener)
        }

        /**
         * Stateless, so a single shared instance serves every dialog.
         */
        object ConfirmNoListener : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                dialog?.dismiss()
            }

        }

        class ConfirmYesListener(val owner: ConfirmEndClickListener) : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                dialog?.dismiss()
                // Offline, nothing is routed and only an alert is shown.
                if (isNetworkConnected(owner.home)) {
                    showProgressDialog(owner.home)
                    // Set before fetchDirections so Home treats the fetched route as the drop-off
                    // route.
                    owner.home.isDropOffRoute = true
                    // Pickup coordinates are stored as text and parsed here; the destination is
                    // the location service's latest latitude and longitude.
                    val fromPosition = LatLng(owner.fragment.rideDetails!!.pickUpAddress!!.latitude.toDouble(),
                    owner.fragment.rideDetails!!.pickUpAddress!!.longitude.toDouble())
                    owner.home.fetchDirections(fromPosition, LatLng(MyApplication.locationService!!.latitude, MyApplication.locationService!!.longitude))
                } else {
                    owner.home.showAlert(owner.home.resources.getString(R.string.check_internet_connection))
                }
            }

        }
    }
}

/** A yes/no question that only its buttons close. */
fun showConfirm(activity: Activity, message: String, yes: DialogInterface.OnClickListener, no: DialogInterface.OnClickListener) {
    // "No" sits in the neutral slot, so its clicks arrive with BUTTON_NEUTRAL; neither listener
    // here reads the which argument.
    val dialog = AlertDialog.Builder(activity, R.style.MyCustomAlert1)
        .setMessage(message)
        .setPositiveButton(activity.getString(R.string.yes), yes)
        .setNeutralButton(activity.getString(R.string.no), no)
        .create()
    dialog.setCancelable(false)
    dialog.show()
}
