/*
 * Parses a directions JSON response into map polyline options off the main thread and hands the
 * result to the hosting screen. doInBackground turns the first argument's "data" object into a
 * list of routes, and onPostExecute, on the UI thread, reads each route's distance and duration
 * fields, builds a polyline from its coordinates and then calls onRouteParsed once. A parse
 * failure yields an empty route list, which still reaches the callback with placeholder texts.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.os.AsyncTask
import android.util.Log
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.PolylineOptions
import org.json.JSONObject

class DirectionsParserTask(mContext: Context, directionMode: String) :
    AsyncTask<String, Void, List<List<HashMap<String, String>>>>() {
    /**
     * Receives the parsed route; the context given to the constructor must implement this
     * interface, or the cast in init throws.
     */
    private val activity: LocationListenerSupport
    /**
     * Compared case-insensitively with "walking" in onPostExecute to pick the line style; any
     * other value gets the wider blue style.
     */
    private var travelMode: String = "driving"
    private var routePoints: ArrayList<LatLng>? = null
    var polylineOptions: PolylineOptions? = null
    var polylineOptions2: PolylineOptions? = null
    private var distanceText = "-"
    private var durationText: String = ""
    private var durationInTrafficText: String = ""
    private var lineCap: MutableList<PatternItem> =
        mutableListOf(Dot(), Gap(20f), Dot(), Gap(20f))

    init {
        routePoints = ArrayList<LatLng>()
        this.travelMode = directionMode
        activity = mContext as LocationListenerSupport
    }

    /**
     * Only the first string is read; malformed JSON, a missing "data" key or a parser exception is
     * printed and leaves routes empty rather than failing the task.
     */
    override fun doInBackground(vararg jsonData: String): List<List<HashMap<String, String>>> {
        var jObject: JSONObject?
        var routes: List<List<HashMap<String, String>>> = emptyList()

        try {
            jObject = JSONObject(jsonData[0])
            var data = jObject.getJSONObject("data")

            val parser = DirectionsParser(7)

            routes = parser.parse(data)
            Log.d("ParserTask", "Executing routes")

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return routes
    }

    // Executes in UI thread, after the parsing process
    override fun onPostExecute(result: List<List<HashMap<String, String>>>) {
        // These starting objects are sent unchanged only when the route list is empty, because the
        // loop below replaces both for every route.
        polylineOptions = PolylineOptions()
        polylineOptions2 = PolylineOptions()
        polylineOptions!!.width(20f)
        polylineOptions!!.color(Color.BLUE)

        for (i in result.indices) {
            // Points and options are rebuilt per route, so when several routes arrive only the
            // last route's line reaches the callback.
            routePoints = ArrayList<LatLng>()
            polylineOptions = PolylineOptions()
            polylineOptions2 = PolylineOptions()
            val path = result[i]

            // The first four maps of a route hold metadata and the rest hold coordinates: with six
            // maps, index 0 gives the distance, 1 the duration, 2 the traffic duration, 3 is
            // skipped, and 4 and 5 become two points.
            for (j in path.indices) {
                val point = path[j]
                if (j == 0) {
                    // Meters become km, cut to one decimal: 8250 gives "8.2 km", 12500 "12.5 km".
                    distanceText = "${(point["distance"]!!.toFloat() / 100).toInt() / 10.0} km"
                    point["duration"].toString()
                    continue
                }
                if (j == 1) {
                    durationText = point["duration"] as String
                    continue
                }
                if (j == 2) {
                    // Falls back to "0 min" when this route has no traffic estimate.
                    durationInTrafficText = if (point.containsKey("duration_in_traffic")) {
                        point["duration_in_traffic"] as String
                    } else {
                        "0 min"
                    }
                    continue
                }
                if (j == 3) {
                    continue
                }
                if (point["lat"] != null && point["lat"] != null) {
                    val lat = point["lat"]!!.toDouble()
                    val lng = point["lng"]!!.toDouble()
                    val position = LatLng(lat, lng)

                    routePoints!!.add(position)
                }
            }
            for (x in routePoints!!) {
                polylineOptions!!.add(x)
            }

            if (travelMode.equals("walking", true)) {
                polylineOptions!!.width(10f)
                polylineOptions!!.color(Color.MAGENTA)
            } else {
                polylineOptions!!.width(20f)
                polylineOptions!!.color(Color.BLUE)
            }
        }

        // The callback takes distance, traffic duration, then plain duration; an empty result
        // sends blank texts with "-" in the traffic slot.
        if (result.isNotEmpty()) {
            if (polylineOptions != null) {
                activity.onRouteParsed(
                    polylineOptions!!,
                    polylineOptions2!!,
                    distanceText,
                    durationInTrafficText,
                    durationText
                )
            } else {
                activity.onRouteParsed(polylineOptions!!, polylineOptions2!!, "", "-", "")
            }
        } else {
            activity.onRouteParsed(polylineOptions!!, polylineOptions2!!, "", "-", "")
        }

    }

}
