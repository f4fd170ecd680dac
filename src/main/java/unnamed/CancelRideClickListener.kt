/*
 * Handles a button click on a cancel-ride dialog from Home. It checks for a connected network,
 * then, if a ride is stored in MyApplication, sends its id, status and user id through Home's
 * driverStatusPoller. It then clears the map and resumes following the device location. Every path
 * ends with an alert for success, no ride or no connection.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import com.mirazo.captain.R
import com.mirazo.captain.activity.MyApplication
import com.mirazo.captain.home.view.Home
import java.util.HashMap

class CancelRideClickListener(val home: Home) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, which: Int) {
        di?.dismiss()

        val connectivityManager = home.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // activeNetworkInfo is null when no network is active, so the null test must come before
        // isConnected.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
            if (MyApplication.rideDetails != null) {
                val bookingDetailMap = HashMap<String, String>()
                bookingDetailMap["ride_id"] =MyApplication.rideDetails!!.rideId.toString()
                // status 11 marks the ride as cancelled
                bookingDetailMap["status"] = 11.toString()
                bookingDetailMap["collected_amount"] = ""
                bookingDetailMap["user_id"] =home.userDetails.userId.toString()
                // The double-bang throws if Home has not yet created driverStatusPoller.
                home.driverStatusPoller!!.updateRideStatus(bookingDetailMap)
                home.map.clear()
                home.startFollowingMyLocation()
                showAlert(home, home.getString(R.string.ride_cancelled_success))
            } else {
                showAlert(home, home.getString(R.string.you_no_rides))
            }
            di?.dismiss()
        } else {
            showAlert(home, home.getString(R.string.check_internet_connection))
        }
    }
}
