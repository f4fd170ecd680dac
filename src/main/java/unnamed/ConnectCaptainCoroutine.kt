/*
 * Registers the driver with the realtime socket server whenever the device has a network
 * connection. The work runs on the IO dispatcher and uses the handler only for its Context. When
 * connected, it connects the shared MyApplication socket if needed. It then emits
 * "connect_captain" with the first stored user's identity, current car, auth token and push token.
 * With no connection, the context is cast to Home and an alert asks the user to check the internet
 * connection.
 */
package unnamed

import com.orm.SugarRecord
import android.content.Context
import android.net.ConnectivityManager
import com.mirazo.captain.R
import com.mirazo.captain.activity.MyApplication
import com.mirazo.captain.home.view.Home
import com.mirazo.captain.user.model.UserDetails
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ConnectCaptainCoroutine(private val handler: SocketHandler){
    suspend fun run() {
        withContext(Dispatchers.IO){
            val connectivityManager =
                handler.context.getSystemService(Context.CONNECTIVITY_SERVICE)
            // activeNetworkInfo is null when no network is active, and the null check on the next
            // line treats that as disconnected.
            val activeNetworkInfo = (connectivityManager as ConnectivityManager)
                .activeNetworkInfo
            val isConnected = activeNetworkInfo != null && activeNetworkInfo
                .isConnected


            if (isConnected){

                // Connecting only when not already connected avoids a second connect on a live
                // socket before the emit below.
                if (!MyApplication.socket.connected()){
                    MyApplication.socket!!.connect()
                }

                // The first stored UserDetails row is taken as the signed-in user, so an empty
                // table throws IndexOutOfBoundsException here.
                val userDetails = SugarRecord.listAll(UserDetails::class.java)[0]
                val jsonObject = JSONObject()
                jsonObject.put("user_id", userDetails.userId)
                jsonObject.put("user_first_name", userDetails.firstName)
                jsonObject.put("user_last_name", userDetails.lastName)
                jsonObject.put("user_type", "captain")
                jsonObject.put("car_id", userDetails.currentCar.carId)
                jsonObject.put("car_type", userDetails.currentCar.carType!!.carType)
                jsonObject.put("car_type_id", userDetails.currentCar.carType!!.id)
                jsonObject.put("token", userDetails.token)

                // Reading the Firebase token task's result throws if the task has not finished or
                // failed, so any exception sends "none" as the push token instead of aborting the
                // registration.
                try {
                    val messaging = FirebaseMessaging.getInstance()
                    jsonObject.put("push", messaging.token.result)
                } catch (e: Exception) {
                    jsonObject.put("push", "none")
                }
                MyApplication.socket!!.emit(
                    "connect_captain",
                    jsonObject
                )

            }else{
                // The cast requires the handler's context to be a Home activity; any other context
                // throws ClassCastException.
                val home =  (handler.context as Home)
                val internetConnectionError = home.resources.getString(R.string.check_internet_connection)
              showAlert(home,internetConnectionError)
            }
        }
    }
}
