package unnamed

import com.google.android.gms.maps.model.PolylineOptions

/** The screen that DirectionsParserTask hands a parsed route to. */
interface LocationListenerSupport {
    fun onRouteParsed(polylineOptions: PolylineOptions, polylineOptions2: PolylineOptions, distance: String, durationInTraffic: String, duration: String)
}
