package unnamed

import android.view.View
import com.mirazo.captain.home.view.TripReport

/** Sends the captain's rating of the rider; TripReport closes once the server takes it. */
class SubmitReviewListener(private val report: TripReport) : View.OnClickListener {
    override fun onClick(v: View?) {
        report.sendReport("rate_rider", hashMapOf("rating" to report.binding.ratingBar.rating.toInt().toString(), "comment" to ""))
    }
}

/** A trip-report request about the reported ride; the answer comes back to the report. */
internal fun TripReport.sendReport(path: String, params: HashMap<String, String>) {
    showProgressDialog(this)
    val headers = getAppHeaders(this)
    headers["Authorization"] = userDetails.token
    params["ride_id"] = currentRide.rideId.toString()
    ApiRequest(this).post(path, headers, params, this, 100)
}
