/*
 * Runs as a foreground service that is controlled by intent actions: the start action posts a
 * notification and begins GPS updates, and the stop action removes the updates and stops the
 * service. Each fix refreshes latitude, longitude and the mock flag, which bound clients read
 * through the service that LocalBinder.getService returns. While MyApplication.rideDetails has
 * status id 7, each fix also saves a SpeedData row and a LatLongData row.
 */
package com.mirazo.captain.configuration

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.mirazo.captain.R
import com.mirazo.captain.activity.MyApplication
import com.mirazo.captain.user.model.LatLongData
import com.mirazo.captain.user.model.SpeedData

/**
 * The captain's position while online: a foreground service that the socket handler starts and
 * binds. During a started ride (status 7) each fix is recorded for the speed report.
 */
class MyLocationService : Service(), LocationListener {
    /**
     * An inner class, so getService hands bound clients the same instance that onStartCommand and
     * the location callbacks update.
     */
    inner class LocalBinder : Binder() {
        fun getService(): MyLocationService = this@MyLocationService
    }

    private val binder = LocalBinder()
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Holds "true" or "false" as text, taken from the latest fix; it stays "false" until a fix
     * arrives.
     */
    var mockProviderState = "false"

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or any other action matches neither branch and just returns
        // START_NOT_STICKY.
        when (intent?.action) {
            "ACTION_START_FOREGROUND_SERVICE" -> {
                val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    // Notification channels exist only from API 26; on older versions the
                    // "location" id given to the builder has no effect.
                    manager.createNotificationChannel(NotificationChannel("location", getString(R.string.channel_name), NotificationManager.IMPORTANCE_LOW))
                startForeground(1, NotificationCompat.Builder(this, "location")
                    .setSmallIcon(R.mipmap.ic_launcher).setContentTitle(getString(R.string.app_name)).build())
                // Updates begin only after startForeground has been called, so GPS work runs while
                // the service is in the foreground.
                startLocationUpdates()
            }
            "ACTION_STOP_FOREGROUND_SERVICE" -> {
                (getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(this)
                stopForeground(true)
                stopSelf()
            }
        }
        // With START_NOT_STICKY the system does not recreate the service after killing it, unless
        // a new start request arrives.
        return START_NOT_STICKY
    }

    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            // Replays the last GPS fix, if there is one, so the fields are filled before the first
            // update arrives.
            manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let { onLocationChanged(it) }
            // Asks for updates at least 5000 ms and 5 metres apart.
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000L, 5f, this)
        } catch (e: SecurityException) {
            // Without location permission the exception is only printed, no updates arrive, and
            // the fields keep their old values.
            e.printStackTrace()
        }
    }

    override fun onLocationChanged(location: Location) {
        latitude = location.latitude
        longitude = location.longitude
        mockProviderState = location.isFromMockProvider.toString()
        // With no ride or no status, the safe calls give null, which is not 7, so nothing is
        // saved.
        if (MyApplication.rideDetails?.status?.id == 7) {
            // speed in km/h
            SpeedData((location.speed * 3.6f).toString(), location.time, latitude.toString(), longitude.toString()).save()
            LatLongData(latitude.toString(), longitude.toString()).save()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
}
