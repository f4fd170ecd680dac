/*
 * Opens HistoryDetails for a tapped history row, passing the tapped ride along with the intent.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.mirazo.captain.history.view.HistoryActivity
import com.mirazo.captain.history.view.HistoryDetails
import com.mirazo.captain.model.RideDetails

/** A tap on a history row opens that ride. */
class ItemClickListener(private val activity: HistoryActivity) : HistoryAdapter.OnItemClickListener {
    override fun onItemClick(view: View?, position: Int, rideDetails: RideDetails) {
        // The ride goes whole into the intent under the key "history_details".
        activity.startActivity(Intent(activity, HistoryDetails::class.java).putExtra("history_details", rideDetails))
    }
}
