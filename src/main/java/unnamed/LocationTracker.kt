/*
 * Reads a one-off device position from the network and GPS providers when constructed and exposes
 * it as latitude and longitude. The constructor calls getLocation, which registers for updates on
 * each enabled provider only to read its last known fix, then unregisters. Because
 * onLocationChanged does nothing, the values never change after construction. The getters return
 * the stored fix, or the built-in fallback coordinates when no provider, permission or cached fix
 * supplied one.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Remote Config must already hold tracker_gps_interval (milliseconds) and tracker_gps_distance
 * (meters), because both are read during construction as the update interval and minimum distance.
 */
class LocationTracker(context: Context, var remoteConfig: FirebaseRemoteConfig) : LocationListener {

    private var isNetworkEnabled: Boolean = false
    private var isGPSEnabled: Boolean = false

    /**
     * Fallback values that stay in place until a last known fix overwrites them.
     */
    private var latitude: Double = 15.581665 // latitude
    private var longitude: Double = 32.552599 // longitude

    // Declaring a Location Manager
    private var locationManager: LocationManager? = null
    val context: Context
    /**
     * After getLocation this holds the GPS fix when GPS is enabled, otherwise the network fix, and
     * it may be null.
     */
    private var lastLocation: Location? = null

    /**
     * When lastLocation is null the getter returns whatever latitude last held, which may be a
     * network fix rather than the fallback.
     */
    val currentLatitude: Double
        get() {
            if (lastLocation != null) {
                latitude = lastLocation!!.latitude
            }

            // return latitude
            return latitude
        }

    val currentLongitude: Double
        get() {
            if (lastLocation != null) {
                longitude = lastLocation!!.longitude
            }

            // return longitude
            return longitude
        }

    init {
        this.context = context
        getLocation()
    }

    private fun getLocation() {
        locationManager = context
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // getting GPS status
        isGPSEnabled = locationManager!!
            .isProviderEnabled(LocationManager.GPS_PROVIDER);

        Log.v("isGPSEnabled", "=" + isGPSEnabled);


        // getting network status
        isNetworkEnabled = locationManager!!
            .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        Log.v("isNetworkEnabled", "=" + isNetworkEnabled);


        // With both providers off nothing is requested and the fallback coordinates remain.
        if (!isGPSEnabled && !isNetworkEnabled) {
            // no network provider is enabled
        } else {
            // First get location from Network Provider
            if (isNetworkEnabled) {
                lastLocation = null
                // without any location permission no provider is requested at all
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Returning here also skips the GPS branch and removeUpdates, so the fallback
                    // coordinates stay.
                    return
                }
                locationManager!!.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    remoteConfig.getLong("tracker_gps_interval"),
                    remoteConfig.getLong("tracker_gps_distance").toFloat(),
                    this
                )

                Log.d("Network", "Network")

                if (locationManager != null) {

                    lastLocation = locationManager!!
                        .getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                    if (lastLocation != null) {
                        latitude = lastLocation!!.latitude
                        longitude = lastLocation!!.longitude
                    }
                }
            }
            // if GPS Enabled get lat/long using GPS Services
            if (isGPSEnabled) {
                // Clearing first means a GPS provider with no cached fix leaves lastLocation null
                // even when the network branch found one, while latitude and longitude keep the
                // network values.
                lastLocation = null
                locationManager!!.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    remoteConfig.getLong("tracker_gps_interval"),
                    remoteConfig.getLong("tracker_gps_distance").toFloat(),
                    this
                )

                Log.d("GPS Enabled", "GPS Enabled")

                if (locationManager != null) {

                    lastLocation = locationManager!!
                        .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (lastLocation != null) {
                        latitude = lastLocation!!.latitude
                        longitude = lastLocation!!.longitude
                    }
                }
            }
            // Updates are ignored, so the providers are released once the fixes are read.
            locationManager!!.removeUpdates(this)
        }
    }

    /**
     * Left empty, so fixes delivered between registration and removeUpdates are discarded.
     */
    override fun onLocationChanged(location: Location) {

    }

    override fun onProviderDisabled(provider: String) {

    }

    override fun onProviderEnabled(provider: String) {

    }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {

    }

}
