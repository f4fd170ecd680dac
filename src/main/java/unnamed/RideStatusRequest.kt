package unnamed

import com.google.gson.Gson
import com.mirazo.captain.home.view.Home
import com.mirazo.captain.model.RideDetails

/**
 * The reply to a ride status update (SocketHandler.updateRideStatus): the ride the server answers
 * with moves Home on to the page of its new status; a refusal is shown as it came.
 */
class RideStatusRequest(@JvmField val home: Home) : MessageCallback {
    /** Any kind other than 0 to 4 hands the reply to a MessageCallback. */
    @JvmField
    val relay = MessageRelay(-1)

    override fun handleMessage(message: String, code: Int) {
        dismissProgressDialog()
        home.showAlert(message)
    }

    override fun handleData(message: String, data: String) {
        dismissProgressDialog()
        home.onRideStatus(Gson().fromJson(data, RideDetails::class.java))
    }
}
