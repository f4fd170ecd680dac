/*
 * Wires the shared MyApplication.socket to this handler's event listeners and to a bound
 * MyLocationService. registerListeners attaches all listeners, starts connecting, announces the
 * captain through connectCaptain, and starts and binds the service. unregisterListeners
 * disconnects and reverses those steps, so the two calls are meant to be paired. Incoming ride
 * requests become RideDetails posted on the EventBus. Ride status pushes update
 * MyApplication.rideDetails and the stored user through the Home activity. Connect errors and
 * unauthorized events retry connectCaptain. updateRideStatus sends status changes over HTTP rather
 * than the socket.
 */
package unnamed

import com.google.gson.Gson
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging

import com.mirazo.captain.R
import com.mirazo.captain.activity.MyApplication
import com.mirazo.captain.configuration.MyLocationService
import com.mirazo.captain.home.view.Home
import com.mirazo.captain.model.PlacedSearch
import com.mirazo.captain.model.RideDetails
import com.mirazo.captain.model.RideStatus
import com.mirazo.captain.model.Rider
import com.mirazo.captain.model.new_request
import com.mirazo.captain.user.model.MasterData
import com.mirazo.captain.user.model.UserDetails
import com.orm.SugarRecord
import io.socket.client.Socket
import io.socket.emitter.Emitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

/**
 * The type of context decides which listeners act: several handlers do nothing unless it is an
 * Activity or the Home activity.
 */
class SocketHandler(val context: Context) {

    val logTag: String = "SOCKET_LOGGER"
    /**
     * Publishes the bound service through MyApplication.locationService, where the ride request
     * listener reads coordinates. A Home context restores its active ride only once the service is
     * available.
     */
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder?) {
            // The cast expects MyLocationService's LocalBinder; any other binder throws
            // ClassCastException here.
            val binder: MyLocationService.LocalBinder = service as MyLocationService.LocalBinder
            MyApplication.locationService = binder.getService()
            if (context is Home) {
                context.restoreActiveRide()
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            Log.d(logTag, "onServiceDisconnected called")
        }
    }

    /**
     * Only logs the payload on the UI thread, and only for an Activity context; other contexts
     * ignore the event.
     */
    private val messageListener: Emitter.Listener = object : Emitter.Listener {
        override fun call(vararg args: Any) {
            if (context is Activity) {
                context.runOnUiThread {
                    try {
                        val message: String = args.get(0).toString()
                        Log.d (logTag,  "onNewMessage == $message")
                    } catch (e: JSONException) {
                        return@runOnUiThread
                    }
                }
            }
        }
    }

    private val connectSuccessListener: Emitter.Listener = object : Emitter.Listener {
        override fun call(vararg args: Any) {
            if (context is Activity) {
                // Posting to the main looper reaches the UI thread just as runOnUiThread does
                // above; the payload is only logged.
                Handler(Looper.getMainLooper()).post {
                    try {
                        val message: String = args.get(0).toString()
                        Log.d( logTag, "onConnection == $message")
                    } catch (e: Exception) {}
                }
            }
        }
    }

    /**
     * Acts only on pushes for the ride held in MyApplication.rideDetails. Status "11" with a
     * matching ride_id cancels the ride through Home, and status "2" marks it as on the way. Any
     * other status or ID does nothing, and a null rideDetails or a missing key ends in the
     * swallowed exception.
     */
    private val rideStatusListener: Emitter.Listener = object : Emitter.Listener {
        override fun call(vararg args: Any) {
            if (context is Home) {
                if (args.isNotEmpty()) {
                    context.runOnUiThread {
                        try {
                            // This is read before the payload is parsed, so an empty UserDetails
                            // table aborts the handler before anything is logged.
                            val user =
                                SugarRecord.listAll(UserDetails::class.java)[0] as UserDetails
                            val message: String = args.get(0).toString()

                            Log.d( logTag, "onRideStatusMessage - $message")
                            val json = JSONObject(message)
                            val status = json.getString("ride_status")
                            val serverRideID = json.getString("ride_id")

                            Log.d("ride_id: ", "${MyApplication.rideDetails!!.rideId} $serverRideID")

                            // Example: {"ride_status":"11","ride_id":"42"} with rideId 42 compares
                            // "42" with "42" and cancels. IDs are compared as strings, so "042"
                            // would not match.
                            if (status == "11" && serverRideID == MyApplication.rideDetails!!.rideId.toString()) {
                                dismissProgressDialog()
                                context.cancelRide()
                            } else if (status == "2" &&
                                serverRideID == MyApplication.rideDetails!!.rideId.toString()
                            ) {
                                if (MyApplication.rideDetails != null) {
                                    (MyApplication.rideDetails!!.status)!!
                                        .id = 2
                                }

                                (context.fragments[1] as RideRequestFragment)
                                    .showOnMyWay()
                                // Reached only if Home's fragment at index 1 is a
                                // RideRequestFragment; otherwise the cast throws and nothing is
                                // saved. The ride, now with status id 2, is stored as the user's
                                // activeRide.
                                user.activeRide = MyApplication.rideDetails
                                user.save()
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a RideDetails from a ride_receive_request payload and posts it as a new_request
     * event. It does not switch to the UI thread. Keys read outside a try block are required: if
     * one is missing, the JSONException escapes call and nothing is posted.
     */
    val rideRequestListener: Emitter.Listener = object : Emitter.Listener {
        override fun call(vararg args: Any)
        {
            val intentRequest = Intent()
            intentRequest.setClassName(context.packageName, Home::class.java.getName())
            intentRequest.flags = Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
            val data: JSONObject = JSONObject(args.get(0).toString())
            Log.d(logTag, "onRideRequestMessage == $data")
            val rideDetails: RideDetails = RideDetails()
            rideDetails.distance = data.getString("distance")
            // These two keys fall back together. If ringtone_type is missing, acceptTime is
            // overwritten too, so a payload with ring_duration 45 and no ringtone_type ends with
            // acceptTime 30.
            try {
                rideDetails.acceptTime = data.getInt("ring_duration")
                rideDetails.ringtoneType = data.getString("ringtone_type")
            } catch (e: Exception) {
                rideDetails.acceptTime = 30
                rideDetails.ringtoneType = "ride_request_tone"
            }

            rideDetails.note = data.getString("note")
            // trip_car_type and payment_method are optional; when either is missing, it keeps the
            // value RideDetails starts with.
            try {
                rideDetails.trip_car_type = data.getString("trip_car_type")
            } catch (ex: java.lang.Exception) {
            }
            try {
                rideDetails.payment_method = data.getInt("payment_method").toString();
            } catch (ex: java.lang.Exception) {
            }
            // ride_id arrives as a string and is converted with toInt, so a non-numeric ID throws
            // NumberFormatException and, like a missing key, stops the post.
            rideDetails.rideId = data.getString("ride_id").toInt()
            rideDetails.distance_drop_off = data.getString("pickup_to_dropoff_distance")
            // org.json's getInt truncates decimals, so an estimated_cost of 12.75 is stored as
            // "12".
            rideDetails.totalPrice = data.getInt("estimated_cost").toString()
            rideDetails.totalFare = data.getInt("total_fare").toString()
            rideDetails.rideType = data.getInt("ride_type").toString()
            Log.d(
                logTag,
                "current price====" + rideDetails.totalPrice + "===" + rideDetails.rideType
            )

            val pickUp: PlacedSearch =
                Gson()
                    .fromJson(data.getJSONObject("rider_address").toString(), PlacedSearch::class.java)
            val dropOff: PlacedSearch =
                Gson()
                    .fromJson(data.getJSONObject("drop_off_address")
                        .toString(), PlacedSearch::class.java)

            // contains("1") matches "1" but also values such as "10" or "21"; all of them replace
            // the drop-off address with the customer_wish string.
            if (rideDetails.rideType.contains("1")) {
                dropOff.address = context.getString(R.string.customer_wish)
            }

            val rider: Rider =
                Gson().fromJson(data.getJSONObject("rider").toString(), Rider::class.java)

            // The captain's own position: the address text is a fixed label, and only the
            // coordinates come from the location service.
            val currentAddress = PlacedSearch()
            currentAddress.address = "Captain Location Address"

            try {
                // Location updates are restarted only when the service is bound and still reports
                // a latitude of exactly 0.0; an unbound service skips this step.
                if (MyApplication.locationService != null && MyApplication.locationService!!.latitude == 0.0) {
                    MyApplication.locationService?.startLocationUpdates()
                }
            } catch (ex: java.lang.Exception) {
            }

            // Before the location service is bound, the coordinates are 0.0 too.
            currentAddress.latitude =
                (MyApplication.locationService?.latitude ?: 0.0).toString()
            currentAddress.longitude =
                (MyApplication.locationService?.longitude ?: 0.0).toString()

            rideDetails.pickUpAddress = pickUp
            rideDetails.dropOffAddress = dropOff
            rideDetails.currentAddress = currentAddress
            rideDetails.rider = rider

            // Every posted request starts with an empty RideStatus whose id is 0.
            rideDetails.status = RideStatus("", "", 0)
            EventBus.getDefault().post(new_request(rideDetails))
        }
    }

    /**
     * A single shared object, so on() and off() receive the same listener instance.
     */
    private val changeCarTypeListener: Emitter.Listener = CarTypeChangeListener
    /**
     * Each successful connect or reconnect announces the captain again, which lets connectCaptain
     * skip emitting while the socket is still disconnected.
     */
    private val connectListener: Emitter.Listener = object : Emitter.Listener {
        override fun call(vararg args: Any) {
            Log.d( logTag, "connected... " + MyApplication.socket.id().toString() + " " + java.lang.String.valueOf(args))
            connectCaptain()
        }
    }

    private val disconnectListener: Emitter.Listener = object : Emitter.Listener {
        override fun call(vararg args: Any) {
            Log.d( logTag, "Disconnected... $args")
        }
    }

    /**
     * Connect errors, like unauthorized events, are handled by retrying connectCaptain.
     */
    private val connectErrorListener: Emitter.Listener = object : Emitter.Listener {
        override fun call(vararg args: Any) {
            logAndReconnect(this@SocketHandler, "Failed to connect...")
        }
    }

    private val unauthorizedListener: Emitter.Listener = object : Emitter.Listener {
        override fun call(vararg args: Any) {
            logAndReconnect(this@SocketHandler, "UnAuthorized...")
        }
    }

    companion object {
        /**
         * Exceptions from logging or from starting the retry are swallowed. connectCaptain returns
         * at once, because its work runs in a coroutine.
         */
        fun logAndReconnect(handler: SocketHandler, message: String) {
            try {
                Log.d(handler.logTag, message);
                handler.connectCaptain();
            }catch (e: Exception) {}
        }
    }

    /**
     * Constructing a handler needs at least one stored MasterData record; with none, the [0] read
     * throws and the constructor fails.
     */
    init
    {
        val master: MasterData =
            SugarRecord.listAll(MasterData::class.java)[0] as MasterData
    }

    /**
     * Runs on an IO coroutine because it reads the database and blocks on the Firebase token. With
     * no active network it does nothing. With no stored user it may start connecting but never
     * emits connect_captain.
     */
    public fun connectCaptain() {
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.IO) {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    if (!MyApplication.socket.connected()) {
                        MyApplication.socket.connect()
                    }
                    // The emptiness check guards the [0] read of the second query below.
                    val currentUser = SugarRecord
                        .listAll(UserDetails::class.java)
                    if (currentUser.isNotEmpty()) {
                        val payload: JSONObject = JSONObject()
                        val user =
                            SugarRecord.listAll(UserDetails::class.java)[0] as UserDetails
                        payload.put("user_id", user.userId)
                        payload.put("user_first_name", user.firstName)
                        payload.put("user_last_name", user.lastName)
                        payload.put("user_type", "captain")
                        payload.put("car_id", user.currentCar.carId)
                        // The current car must have a carType. Otherwise the !! throws out of the
                        // coroutine uncaught, and nothing is emitted.
                        payload.put("car_type", user.currentCar.carType!!.carType)
                        payload.put("car_type_id", user.currentCar.carType!!.id)
                        payload.put("token", user.token)
                        try {
                            // Tasks.await blocks this IO thread until Firebase returns the push
                            // token. Any failure sends "none" instead, so a missing token does not
                            // stop the announcement.
                            val pushToken = Tasks.await(FirebaseMessaging.getInstance().token)
                            payload.put("push", pushToken)
                        } catch (e: java.lang.Exception) {
                            payload.put("push", "none");
                        }

                        // connect() above does not block. Only a connected socket emits; the
                        // connect listener calls this again once the connection completes, so
                        // failed attempts queue no copies.
                        if (MyApplication.socket.connected()) MyApplication.socket.emit("connect_captain", payload)
                    }
                }
            }
        }
    }


    /**
     * Listeners are attached before connect() so early events reach them. Calling this twice
     * without unregisterListeners adds each listener again, because the emitter keeps duplicates.
     */
    fun registerListeners() {
        try {
            MyApplication.socket.on("message", messageListener)
            MyApplication.socket.on("success_connection", connectSuccessListener)
            MyApplication.socket.on("change_active_car_type", changeCarTypeListener)
            MyApplication.socket.on("ride_receive_request", rideRequestListener)
            MyApplication.socket.on("ride_status", rideStatusListener)
            MyApplication.socket.on(Socket.EVENT_CONNECT, connectListener)
            MyApplication.socket.on(Socket.EVENT_DISCONNECT, disconnectListener)
            MyApplication.socket.on(Socket.EVENT_CONNECT_ERROR, connectErrorListener)
            MyApplication.socket.on("unauthorized", unauthorizedListener)

            MyApplication.socket
                .connect()
            // connectCaptain already launches its own coroutine, so this only schedules the call.
            // If the socket is not yet connected, the emit is skipped and the connect listener
            // repeats it.
            CoroutineScope(Dispatchers.IO).launch {
                connectCaptain()
            }
            val intent = Intent(this.context, MyLocationService::class.java)
            // startService with this action starts the service apart from the binding; bindService
            // with BIND_AUTO_CREATE then delivers onServiceConnected.
            intent.action = "ACTION_START_FOREGROUND_SERVICE"
            context.startService(intent)
            context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)

        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    /**
     * Disconnects first, then removes each listener by the same instance it was added with, sends
     * the stop action, unbinds and clears MyApplication.locationService. unbindService throws
     * IllegalArgumentException if nothing was bound; that failure, like any other, is caught and
     * skips the remaining steps.
     */
    fun unregisterListeners() {
        try {
            Log.d( logTag, "stopSocketConnection  called ")
            MyApplication.socket.disconnect()
            MyApplication.socket.off("message", messageListener)
            MyApplication.socket.off(
                "success_connection",
                connectSuccessListener
            )
            MyApplication.socket.off("ride_status", rideStatusListener)
            MyApplication.socket.off(
                "ride_receive_request",
                rideRequestListener
            )
            MyApplication.socket.off("change_active_car_type", changeCarTypeListener)
            MyApplication.socket.off(Socket.EVENT_CONNECT, connectListener)
            MyApplication.socket.off(Socket.EVENT_DISCONNECT, disconnectListener)
            MyApplication.socket.off(Socket.EVENT_CONNECT_ERROR, connectErrorListener)
            MyApplication.socket.off("unauthorized", unauthorizedListener)

            val intent = Intent(this.context, MyLocationService::class.java)
            intent.action = "ACTION_STOP_FOREGROUND_SERVICE"
            context.startService(intent)
            if (serviceConnection != null && context != null) {
                context.unbindService(serviceConnection)
            }
            // off with only an event name removes every listener for "connect" and "message",
            // including ones registered outside this handler.
            MyApplication.socket.off("connect")
            MyApplication.socket.off("message")
            MyApplication.locationService = null

        }
        catch (e:Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts the status change to /pricing/update_ride_status over HTTP, only for a Home context,
     * and shows an alert instead when there is no network. The ride status listener dismisses a
     * progress dialog when a cancel for the current ride arrives.
     */
    fun updateRideStatus(params: HashMap<String, String>) {
        if(context is Home) {
            val user = context.getUserDetails()
            if (isNetworkConnected(context)) {
                // connect() does not block, and the HTTP request below does not wait for the
                // socket.
                if (!MyApplication.socket.connected()) {
                    MyApplication.socket.connect()
                }
                if (MyApplication.socket.id() == null) {
                    MyApplication.socket.connect()
                }
                Log.d( logTag, "update_stauts object===" + params)

                val requestStatusRequest = RideStatusRequest(context)
                val relay = requestStatusRequest.relay
                // the relay receives the response of this request
                val home = requestStatusRequest.home
                // relay.context must be set before ApiRequest is built, because that call reads it
                // with !!.
                relay.context = home
                relay.delegate = requestStatusRequest
                val headers = getAppHeaders(home)
                // The stored user's token travels as the Authorization header, added to the app's
                // default headers.
                headers["Authorization"] = user.token
                headers["os"] = "Android"
                ApiRequest(relay.context!!)
                    .post("/pricing/update_ride_status", headers, params, relay, 100)
                showProgressDialog(context)
            } else {
                showAlert(
                    context,
                    context.resources
                        .getString(R.string.check_internet_connection)
                )
            }
        }
    }

}
