/*
 * Turns a geofence event into a notification that opens Home. onHandleWork runs for work queued
 * through JobIntentService, and onStartCommand runs when the service is started directly. Both
 * read a GeofencingEvent from the intent and hand it to showTripStartNotification, which posts
 * only for an exit transition. errorString turns a status code into a localized message for the
 * log. A second, direct notify and an analytics event happen only while MyApplication.homeScreen
 * is set, and Home sets it to itself in onCreate.
 */
package com.mirazo.captain.home.geofencinghelpers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import androidx.core.app.JobIntentService
import androidx.core.app.NotificationCompat
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import com.mirazo.captain.R
import com.mirazo.captain.activity.MyApplication
import com.mirazo.captain.home.view.Home
import unnamed.LocaleContextWrapper
import unnamed.NotifyRunnable
import unnamed.logAnalyticsEvent

/**
 * IntentService for handling geofencing transitions.
 */
class GeofenceTransitionsJobIntentService : JobIntentService() {
    var logTag = "GeoFencing"
    var countDownTimer: CountDownTimer? = null
    /**
     * Every resource lookup in this service, the notification text and the error messages alike,
     * goes through the context that LocaleContextWrapper.wrap returns; base!! throws if the system
     * passes null.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(LocaleContextWrapper.wrap(base!!))
    }

    /**
     * An event with an error is logged and dropped; any other event, including enter and dwell,
     * goes to showTripStartNotification, which ignores everything but exits.
     */
    override fun onHandleWork(intent: Intent) {
        val geofencingEvent = GeofencingEvent.fromIntent(intent)
        if (geofencingEvent.hasError()) {
            val errorMessage = errorString(this, geofencingEvent.errorCode)
            Log.d(logTag, errorMessage)
            return
        }

        showTripStartNotification(geofencingEvent)
    }

    /**
     * Builds the notification on channel 1001, creating that channel on Android O and later, then
     * posts it through NotifyRunnable on the main looper; nothing happens unless the transition is
     * an exit.
     */
    fun showTripStartNotification(geofencingEvent: GeofencingEvent) {
        if (geofencingEvent.geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {
            val intent = Intent(this, Home::class.java)
            // With request code 0 and FLAG_IMMUTABLE, the receiving side cannot change the Home
            // intent, and every such notification shares this one PendingIntent.
            val notificationPendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
            // This channel id is replaced by notificationChannelId below. The posted notification must carry
            // "1001" to match the channel created on Android O and later.
            val channelId = "1234"
            val notificationBuilder = NotificationCompat.Builder(this, channelId)
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher) // your app icon
            notificationBuilder.setContentTitle("GO Captain")
            notificationBuilder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
            // In a vibration pattern the first value is the wait before vibrating, then on and off
            // durations alternate in milliseconds; on Android O and later the channel's pattern
            // below applies instead.
            notificationBuilder.setVibrate(
                longArrayOf(
                    400, 400, 400, 500, 500, 400, 500, 500, 400, 500, 400, 400, 400
                )
            )
            notificationBuilder.setContentText(getString(R.string.geofence_start_trip))
            notificationBuilder.setSmallIcon(R.drawable.ic_transeparent_logo)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                notificationBuilder.setSmallIcon(R.drawable.ic_transeparent_logo)
            } else {
                notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
            }
            try {
                // Dark mode takes ic_transeparent_logo, and light or undefined mode takes
                // go_transeparent_logo; any exception while decoding is swallowed, leaving the
                // notification without a large icon.
                when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_YES -> notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.ic_transeparent_logo))
                    Configuration.UI_MODE_NIGHT_NO -> notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.go_transeparent_logo))
                    Configuration.UI_MODE_NIGHT_UNDEFINED -> notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.go_transeparent_logo))
                }
            } catch (e: Exception) {
            }
            val notificationChannelId = "1001"
            notificationBuilder.setChannelId(notificationChannelId)
            notificationBuilder.setContentIntent(notificationPendingIntent)
            val mNotificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // On Android O and later a notification needs an existing channel; once a channel
            // exists, calling createNotificationChannel again with the same id does not change its
            // importance, lights or vibration.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel: NotificationChannel = NotificationChannel(
                    notificationChannelId,
                    resources.getString(R.string.channel_name),
                    NotificationManager.IMPORTANCE_HIGH
                )
                channel.enableLights(true)
                channel.lightColor = Color.RED
                channel.enableVibration(true)
                channel.vibrationPattern = longArrayOf(
                    100,
                    200,
                    300,
                    400,
                    500,
                    400,
                    300,
                    200,
                    400
                )

                notificationBuilder.setChannelId(notificationChannelId)
                mNotificationManager.createNotificationChannel(channel)
            }
            try {
                // Posted on the main thread, whether or not an activity is current.
                Handler(Looper.getMainLooper()).post(
                    NotifyRunnable(
                        this,
                        mNotificationManager,
                        notificationBuilder
                    )
                )
                // Only while Home is registered do a second notify with id 101 and an analytics
                // event happen. The cast of the current activity to Home throws if another screen
                // is current, and the empty catch then skips the event silently.
                if (MyApplication.homeScreen != null) {
                    mNotificationManager.notify(101, notificationBuilder.build())
                    val bundle = Bundle()
                    logAnalyticsEvent((MyApplication.currentActivity as Home).analytics(), "geofence_send_notification_fired", bundle)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Direct starts take this path instead of the work queue: here an error is only logged, and
     * the event still goes to showTripStartNotification. START_STICKY asks the system to restart
     * the service after it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val geofencingEvent = GeofencingEvent.fromIntent(intent)
        if (geofencingEvent != null) {
            if (geofencingEvent.hasError()) {
                val errorMessage = errorString(this, geofencingEvent.errorCode)
                Log.d(logTag, errorMessage)
            }
            showTripStartNotification(geofencingEvent)
        }
        return START_STICKY
    }

    // Maps a geofencing error code to a readable message
    private fun errorString(context: Context, errorCode: Int): String {
        val resources = context.resources
        // Three known status codes get their own message; any other code gets the unknown-error
        // text.
        return when (errorCode) {
            GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE -> resources.getString(R.string.geofence_not_available)
            GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES -> resources.getString(R.string.geofence_too_many_geofences)
            GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS -> resources.getString(R.string.geofence_too_many_pending_intents)
            else -> resources.getString(R.string.geofence_unknown_error)
        }
    }


}
