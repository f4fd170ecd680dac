package unnamed

import org.json.JSONObject
import java.util.Locale

/**
 * Reads the directions answer ({distance (m), duration, duration_in_traffic, points: [{lat, lng}]})
 * into the routes DirectionsParserTask draws: per route its distance, duration and traffic
 * duration, one entry it skips, then the points, their coordinates to [precision] decimals.
 */
class DirectionsParser(private val precision: Int) {
    fun parse(data: JSONObject): List<List<HashMap<String, String>>> {
        val route = arrayListOf(
            hashMapOf("distance" to data.getString("distance")),
            hashMapOf("duration" to data.getString("duration")),
            if (data.has("duration_in_traffic")) hashMapOf("duration_in_traffic" to data.getString("duration_in_traffic")) else HashMap(),
            HashMap()
        )
        val points = data.getJSONArray("points")
        for (i in 0 until points.length()) {
            val point = points.getJSONObject(i)
            route.add(hashMapOf("lat" to coordinate(point.getDouble("lat")), "lng" to coordinate(point.getDouble("lng"))))
        }
        return listOf(route)
    }

    private fun coordinate(value: Double) = String.format(Locale.US, "%.${precision}f", value)
}
