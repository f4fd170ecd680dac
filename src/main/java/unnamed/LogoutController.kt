package unnamed

import com.orm.SugarRecord
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.mirazo.captain.configuration.MyLocationService
import com.mirazo.captain.home.view.Home
import com.mirazo.captain.user.model.UserDetails
import com.mirazo.captain.user.view.Login
import com.mirazo.captain.user.view.SelectCab
import com.mirazo.captain.user.view.Settings
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Routes logout results to whichever of three screens hosts it: Home, Settings or SelectCab. For
 * any other activity type, both showToast and logout do nothing.
 */
class LogoutController(val activity: Activity) : LogoutActions{

    /**
     * This single relay is reused by every logoutRemote call, which sets its context and delegate
     * before the request. It carries the activity and this controller into ResponseCallback.
     */
    val logoutState = MessageRelay(2)

    /**
     * The duration argument is ignored. Each handled branch closes the progress dialog before
     * showing the text, so the dialog never stays over the message.
     */
    override fun showToast(message: String?, duration: Int) {

        if (activity is Home) {
            dismissProgressDialog()
            activity.toast(message)
        } else if (activity is Settings) {
            dismissProgressDialog()
            activity.toast(message)
        } else if (activity is SelectCab) {
            dismissProgressDialog()
            activity.toast(message)
        }
    }

    /**
     * All three branches follow the same order: close the dialog, stop location tracking, delete
     * stored UserDetails, then open Login and finish. Only the Settings and SelectCab branches
     * also cancel notifications.
     */
    override fun logout(message: String?) {
        if (activity is Home) {
            dismissProgressDialog()

            // Stop foreground service [location]
            val serviceIntent = Intent(activity, MyLocationService::class.java).apply {
                action = "ACTION_STOP_FOREGROUND_SERVICE"
            }
            // This delivers the stop action through startService, so the running service receives
            // it as an intent instead of being stopped through stopService.
            activity.startService(serviceIntent)

            // Clear data and redirect
            SugarRecord.deleteAll(UserDetails::class.java)
            val intent = Intent(activity, Login::class.java).apply {
                // CLEAR_TASK together with NEW_TASK wipes the existing back stack, so pressing
                // back from Login cannot return to a signed-in screen.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            activity.startActivity(intent)
            activity.finish()
        } else if (activity is Settings) {
            dismissProgressDialog()

            // Cancel notification
            val notificationManager =
                activity.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // This removes every notification this app has posted, not only the tracking one.
            notificationManager.cancelAll()

            // Stop foreground service [location]
            val serviceIntent = Intent(activity, MyLocationService::class.java).apply {
                action = "ACTION_STOP_FOREGROUND_SERVICE"
            }
            activity.startService(serviceIntent)

            // Clear data and redirect
            SugarRecord.deleteAll(UserDetails::class.java)
            val intent = Intent(activity, Login::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            activity.startActivity(intent)
            activity.finish()
        } else if (activity is SelectCab) {
            dismissProgressDialog()

            // Cancel notification
            val notificationManager =
                activity.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()

            // Stop foreground service [location]
            val serviceIntent = Intent(activity, MyLocationService::class.java).apply {
                action = "ACTION_STOP_FOREGROUND_SERVICE"
            }
            activity.startService(serviceIntent)

            // Clear data and redirect
            SugarRecord.deleteAll(UserDetails::class.java)
            val intent = Intent(activity, Login::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            activity.startActivity(intent)
            activity.finish()
        }
    }

    /**
     * This sends the logout request with the token as the Authorization header and the device
     * token in the body. A null token throws NullPointerException at the `!!` before any request
     * is made.
     */
    fun logoutRemote(token: String?, deviceToken: String) {
        // `apply` changes the shared relay in place, so state and logoutState are the same object.
        val state = logoutState.apply {
            context = activity
            delegate = this@LogoutController
        }
        val headers = getAppHeaders(activity).apply {
            put("Authorization", token!!)
        }
        val body = HashMap<String, String>().apply {
            put("device_token", deviceToken)
        }
        // The `!!` cannot fail here, because context was assigned just above.
        val loader = ApiRequest(state.context!!)

        // Build the shared Retrofit instance on first use
        if (RetrofitClient.retrofit == null) {
            // The logging interceptor is configured but never attached to the client
            HttpLoggingInterceptor().level = HttpLoggingInterceptor.Level.BODY
            val client = OkHttpClient.Builder().build()
            // The instance is built only on the first call. Later calls reuse its base URL and
            // client unchanged.
            RetrofitClient.retrofit = Retrofit.Builder()
                .baseUrl(backendUrl("https://backend.example/api/captain/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
        }
        // The call is enqueued, so it runs asynchronously. ResponseCallback receives the loader,
        // the code 100 and the relay.
        RetrofitClient.retrofit!!.create(ApiService::class.java)
            .post("logout", headers, body)
            .enqueue(ResponseCallback(loader, 100, state))
    }
}

/** The Retrofit instance of the logout call, built on first use. */
object RetrofitClient {
    /**
     * This is shared process-wide and stays null until the first logoutRemote call.
     */
    var retrofit: Retrofit? = null
}
