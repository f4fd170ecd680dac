/*
 * Turns Firebase Cloud Messaging data pushes for the driver app into EventBus events, local
 * account changes, screen launches or system notifications. onMessageReceived copies title, body,
 * ride_status and ride_id from the data map into the class fields, then branches on the "type"
 * value. Most branches end in showNotification, which reads those fields back to build and post a
 * notification on channel "1001". The fields, and above all notificationId, must therefore be set
 * before showNotification runs. App state is shared through MyApplication.currentActivity, the
 * Home screen's poller and toolbar switch, the Sugar UserDetails table and the EventBus default
 * instance.
 */
package com.mirazo.captain.notification

import org.greenrobot.eventbus.EventBus
import com.orm.SugarRecord
import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.mirazo.captain.R
import com.mirazo.captain.activity.MyApplication
import com.mirazo.captain.home.view.Home
import com.mirazo.captain.model.cancel_ride_model
import com.mirazo.captain.model.ride_request
import com.mirazo.captain.user.model.UserDetails
import com.mirazo.captain.user.view.Login
import com.mirazo.captain.user.view.Notification


/**
 * Handles FCM data messages by their "type" value. Type "0" carries a ride status, "1" ends the
 * session, "2" opens the notification screen, and "3" switches the driver offline. Type "99" and
 * any other value show a plain notification. The fields carry state from onMessageReceived into
 * showNotification. A new push token is stored and announced by the inherited
 * MyFirebaseInstanceIDService.onNewToken.
 */
class MyFirebaseMessagingService : MyFirebaseInstanceIDService() {
    /**
     * Reassigned on every notification path, so no builder settings carry over from one message to
     * the next.
     */
    var notificationManager: NotificationManager? = null
    var notificationBuilder: NotificationCompat.Builder? = null
    /**
     * A missing "title" or "body" key leaves the literal text "null" here, because toString on a
     * null map value returns that string.
     */
    var title = ""
    var body = ""
    /**
     * Numeric string that becomes the Android notification id; it is derived in onMessageReceived
     * and read again by showNotification.
     */
    var notificationId = ""
    /**
     * A type "3" message does not overwrite rideStatus and rideId, so in that case they still hold
     * the previous message's values.
     */
    var rideStatus = ""
    var rideId = ""
    /**
     * Called by Firebase for each incoming message. Every branch after the ride_request check keys
     * off the local type, and every exception in the guarded blocks is swallowed, so a failing
     * step just skips that action.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("MyFMService", "Notification : ${remoteMessage.data}")
        // The current time in milliseconds as a decimal string, kept only to derive notificationId
        // below.
        val timestamp = StringBuilder()
        timestamp.append(System.currentTimeMillis().toString())
        val millis = timestamp.toString()
        title = remoteMessage.data["title"].toString()
        body = remoteMessage.data["body"].toString()
        val type = remoteMessage.data["type"]
        try {
            // A payload with "data" but no "type" is forwarded as a ride_request event, but only
            // when this process appears among the running app processes.
            if (remoteMessage.data["type"] == null && remoteMessage.data["data"] != null) {
                val activityManager =
                    getSystemService(ACTIVITY_SERVICE) as ActivityManager
                // runningAppProcesses may return null; the safe call yields null, and comparing
                // with true turns that into false.
                val isAppRunning = activityManager.runningAppProcesses?.any {
                    it.processName == packageName
                } == true
                if (isAppRunning) {
                    EventBus.getDefault().post(
                        ride_request(remoteMessage.data["data"])
                    )
                }
            }
        } catch (e: Exception) {
        }

        // Type "3" skips this step so that an offline push keeps the ride fields from the previous
        // message.
        if (type != "3") {
            rideStatus = remoteMessage.data["ride_status"].orEmpty()
            rideId = remoteMessage.data["ride_id"].orEmpty()
        }
        // Characters 7 to 11 of the millisecond string. For example, "1234567890123" gives
        // "89012", which parses to 89012. The value always fits in an Int, and the same id comes
        // back roughly every 1,000,000 ms.
        notificationId = millis.substring(7, 12)

        if (type == "0") {

            // Both branches call showNotification, so a type "0" message is always notified
            // whichever screen is showing.
            if (MyApplication.currentActivity is Home && MyApplication.isActivityVisible!!) {
                showNotification(this)
            } else
                showNotification(this)

            // Ride status 11 or 10 posts a cancel_ride_model for the ride, but only while the app
            // process is running. For example, ride_status "11" with ride_id "42" posts
            // cancel_ride_model(42); any other status posts nothing.
            if (rideId.isNotEmpty() && rideStatus.isNotEmpty()) {
                val currentRideId = rideId
                val currentStatus = rideStatus
                val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
                val isAppRunning = activityManager.runningAppProcesses?.any {
                    it.processName == packageName
                } == true
                if (isAppRunning) {
                    if (Integer.parseInt(currentStatus) == 11) {
                        try {
                            EventBus.getDefault().post(cancel_ride_model(currentRideId.toInt()))
                        } catch (e: Exception) {
                        }
                    } else if (Integer.parseInt(currentStatus) == 10) {
                        try {
                            EventBus.getDefault().post(cancel_ride_model(currentRideId.toInt()))
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        } else if (type == "1") {
            // The cast throws when the current screen is not Home, and the catch then skips the
            // unregister step.
            try {
                (MyApplication.currentActivity as Home).driverStatusPoller!!
                    .unregisterListeners()
            } catch (e: Exception) {
            }
            // Removes every stored UserDetails row, so the driver is signed out locally before the
            // Login screen is shown.
            SugarRecord.deleteAll(UserDetails::class.java)
            val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            val isAppRunning = activityManager.runningAppProcesses?.any {
                it.processName == packageName
            } == true
            // When the app is running, Login opens at once with the "Unauthorized" extra and a
            // cleared task; otherwise a notification that opens Login is posted.
            if (isAppRunning) {
                val intent = Intent(this, Login::class.java)
                Log.d("Unauthorized", "Unauthorized")
                intent.putExtra("Unauthorized", "Unauthorized")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            } else {
                val intent = Intent(this, Login::class.java)
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
                // Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier pending intent with
                // the same code and target.
                val pendingIntent = PendingIntent.getActivity(
                    this, 0,
                    intent, PendingIntent.FLAG_CANCEL_CURRENT
                )
                //Setup notification
                notificationBuilder = NotificationCompat.Builder(
                    this,
                )
                notificationBuilder!!.setContentTitle(title)
                notificationBuilder!!.setContentText(body)
                val bigTextStyle = NotificationCompat.BigTextStyle()
                bigTextStyle.bigText(body)
                notificationBuilder!!.setStyle(bigTextStyle)
                notificationBuilder!!.setAutoCancel(true)
                notificationBuilder!!.setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                notificationBuilder!!.setContentIntent(pendingIntent)
                notificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                // The transparent logo is the small icon from Lollipop onward; older versions fall
                // back to the launcher icon.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    notificationBuilder!!.setSmallIcon(R.drawable.ic_transeparent_logo)
                } else {
                    notificationBuilder!!.setSmallIcon(R.mipmap.ic_launcher)
                }
                // Decoding the large icon is best effort; a failure leaves the notification
                // without one.
                try {
                    notificationBuilder!!.setLargeIcon(
                        BitmapFactory.decodeResource(
                            resources,
                            R.drawable.ic_transeparent_logo
                        )
                    )
                } catch (e: Exception) {
                }
                // From Android O a notification needs a channel. Channel "1001" is created with
                // high importance, red lights and vibration before the builder is pointed at it.
                // The same id is used by every notification this class builds.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val name = resources.getString(R.string.channel_name)
                    val importance: Int = NotificationManager.IMPORTANCE_HIGH
                    val mChannel = NotificationChannel("1001", name, importance)
                    // Configure the notification channel.
                    mChannel.enableLights(true)
                    mChannel.lightColor = Color.RED
                    mChannel.enableVibration(true)
                    mChannel.vibrationPattern =
                        longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                    notificationBuilder!!.setChannelId("1001")
                    notificationManager!!.createNotificationChannel(mChannel)
                }
                // The five-digit notificationId becomes the id passed to notify, so a later
                // message with the same id replaces this notification.
                notificationManager!!.notify(
                    Integer.parseInt(notificationId),
                    notificationBuilder!!.build()
                )
            }
        } else if (type == "3") {

            // Everything in this block is guarded: a null visibility flag, a missing poller or an
            // empty UserDetails table throws, and the catch lets the notification below still be
            // shown.
            try {
                val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
                val isAppRunning = activityManager.runningAppProcesses?.any {
                    it.processName == packageName
                } == true
                if (isAppRunning) {
                    // When Home is visible, its poller is stopped and cleared, the toolbar switch
                    // is unchecked and its in-memory user is saved with onlineStatus "2".
                    // Otherwise only the first stored UserDetails row is updated.
                    if (MyApplication.currentActivity is Home && MyApplication.isActivityVisible!!) {
                        (MyApplication.currentActivity as Home).driverStatusPoller!!
                            .unregisterListeners()
                        (MyApplication.currentActivity as Home).driverStatusPoller = null
                        val checkBox = (MyApplication.currentActivity as Home).binding.homeToolbar.switchOnOff
                        checkBox.isChecked = false
                        (MyApplication.currentActivity as Home).userDetails.onlineStatus = "2"
                        (MyApplication.currentActivity as Home).userDetails.save()
                    } else {
                        // On an empty table, [0] throws, and the surrounding catch leaves nothing
                        // saved.
                        val storedUser =
                            SugarRecord.listAll(
                                UserDetails::class.java
                            )[0]
                        storedUser.onlineStatus = "2"
                        storedUser.save()
                    }
                }
            } catch (e: Exception) {
            }

            // The offline notice is shown whether or not the status update succeeded.
            showNotification(this)

        } else if (type == "99") {

            showNotification(this)
        } else {
            if (type == "2") {
                var pendingIntent: PendingIntent? = null

                // This branch is reached only for type "2". The pending intent opens Notification
                // with Home under it in the back stack, so pressing Back returns to Home.
                pendingIntent = if (type == "2") {
                    val intent = Intent(this@MyFirebaseMessagingService, Notification::class.java)
                    val homeIntent = Intent(
                        this@MyFirebaseMessagingService,
                        Home::class.java
                    )
                    // Home is added through addNextIntentWithParentStack, so together with
                    // CLEAR_TASK the launched stack starts at Home.
                    homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.putExtra("is_from_notification", "true")
                    // FLAG_IMMUTABLE is combined with FLAG_CANCEL_CURRENT, which lets this pending
                    // intent be created on versions that require a mutability flag.
                    TaskStackBuilder.create(this@MyFirebaseMessagingService)
                        .addNextIntentWithParentStack(homeIntent)
                        .addNextIntentWithParentStack(intent)
                        .getPendingIntent(0, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                } else {
                    val intent = Intent(this@MyFirebaseMessagingService, Home::class.java)
                    intent.putExtra("is_from_notification", "true")
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    PendingIntent.getActivity(
                        this@MyFirebaseMessagingService,
                        0,
                        intent,
                        PendingIntent.FLAG_CANCEL_CURRENT
                    )
                }


                //Setup notification
                notificationBuilder = NotificationCompat.Builder(
                    this,
                )
                notificationBuilder!!.setContentTitle(title)
                notificationBuilder!!.setContentText(body)
                val bigTextStyle = NotificationCompat.BigTextStyle()
                bigTextStyle.bigText(body)
                notificationBuilder!!.setStyle(bigTextStyle)
                notificationBuilder!!.setAutoCancel(true)
                notificationBuilder!!.setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                notificationBuilder!!.setContentIntent(pendingIntent)
                notificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    notificationBuilder!!.setSmallIcon(
                        R.drawable.ic_transeparent_logo
                    )
                } else {
                    notificationBuilder!!.setSmallIcon(R.mipmap.ic_launcher)
                }
                try {
                    // The night-mode bits choose the large icon: light or undefined mode uses
                    // go_transeparent_logo, and dark mode uses ic_transeparent_logo.
                    when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                        Configuration.UI_MODE_NIGHT_NO -> notificationBuilder!!.setLargeIcon(
                            BitmapFactory.decodeResource(
                                resources,
                                R.drawable.go_transeparent_logo
                            )
                        )
                        Configuration.UI_MODE_NIGHT_YES -> notificationBuilder!!.setLargeIcon(
                            BitmapFactory.decodeResource(
                                resources,
                                R.drawable.ic_transeparent_logo
                            )
                        )
                        Configuration.UI_MODE_NIGHT_UNDEFINED -> notificationBuilder!!.setLargeIcon(
                            BitmapFactory.decodeResource(
                                resources,
                                R.drawable.go_transeparent_logo
                            )
                        )
                    }
                } catch (e: Exception) {
                }
                // Same channel "1001" setup as in the type "1" branch, so both paths post to one
                // shared channel.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val name = resources.getString(R.string.channel_name)
                    val importance: Int = NotificationManager.IMPORTANCE_HIGH
                    val mChannel = NotificationChannel("1001", name, importance)
                    // Configure the notification channel.
                    mChannel.enableLights(true)
                    mChannel.lightColor = Color.RED
                    mChannel.enableVibration(true)
                    mChannel.vibrationPattern =
                        longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                    notificationBuilder!!.setChannelId("1001")
                    notificationManager!!.createNotificationChannel(mChannel)
                }
                notificationManager!!.notify(
                    Integer.parseInt(notificationId),
                    notificationBuilder!!.build()
                )
            } else {
                try {
                    // A null type makes the !! throw, and the catch drops the message. A payload
                    // with no type, such as the ride_request case above, therefore gets no
                    // notification; any other unknown type is shown as a plain notification.
                    when (type!!) {
                        else -> showNotification(this)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Builds and posts a notification from the title, body and notificationId fields, so callers
     * must set those first. The context must not be null.
     */
    fun showNotification(context: Context?) {
        notificationBuilder = NotificationCompat.Builder(
            context!!,
        )
        // The empty Intent names no component, so tapping the notification only dismisses it
        // through auto-cancel.
        val intent = Intent()
        // FLAG_IMMUTABLE exists from Android M onward; older versions get no extra flags.
        val pendingFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            0
        }
        var pendingIntent: PendingIntent? =
            PendingIntent.getActivity(this, 0, intent, pendingFlags)
        notificationBuilder!!.setContentTitle(title)
        notificationBuilder!!.setContentText(body)
        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.bigText(body)
        notificationBuilder!!.setStyle(bigTextStyle)
        notificationBuilder!!.setAutoCancel(true)
        notificationBuilder!!.setContentIntent(pendingIntent)
        notificationBuilder!!.setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
        notificationBuilder!!.setPriority(4)
        notificationManager =
            context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder!!.setSmallIcon(R.drawable.ic_transeparent_logo)
        } else {
            notificationBuilder!!.setSmallIcon(R.mipmap.ic_launcher)
        }
        try {
            // Uses the service's own resources rather than the passed context's, picking the large
            // icon by night mode as in the type "2" branch.
            when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO -> notificationBuilder!!.setLargeIcon(
                    BitmapFactory.decodeResource(
                        resources,
                        R.drawable.go_transeparent_logo
                    )
                )
                Configuration.UI_MODE_NIGHT_YES -> notificationBuilder!!.setLargeIcon(
                    BitmapFactory.decodeResource(
                        resources,
                        R.drawable.ic_transeparent_logo
                    )
                )
                Configuration.UI_MODE_NIGHT_UNDEFINED -> notificationBuilder!!.setLargeIcon(
                    BitmapFactory.decodeResource(
                        resources,
                        R.drawable.go_transeparent_logo
                    )
                )
            }
        } catch (e: Exception) {
        }
        // Channel "1001" is created again here, so this method works even when it is the first
        // code path to post a notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.resources.getString(R.string.channel_name)
            val importance: Int = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel("1001", name, importance)
            // Configure the notification channel.
            mChannel.enableLights(true)
            mChannel.lightColor = Color.RED
            mChannel.enableVibration(true)
            mChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            notificationBuilder!!.setChannelId("1001")
            notificationManager!!.createNotificationChannel(mChannel)
        }
        // toInt on notificationId throws if the field has not yet been set to a numeric string,
        // which is why onMessageReceived fills it before any call here.
        notificationManager!!.notify(notificationId.toInt(), notificationBuilder!!.build())
    }
}
