/*
 * Loads the next page of ride history when the list has been scrolled to its end. It reads the
 * activity's layout manager and checks the activity's isDataLoaded and hadError flags. With a
 * network connection, it sets isDataLoaded, marks the adapter as loading, appends an empty
 * RideDetails row and calls fetchRides. With no connection it shows an alert instead. The
 * isDataLoaded flag blocks further triggers until something clears it.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import androidx.recyclerview.widget.RecyclerView
import com.mirazo.captain.R
import com.mirazo.captain.history.view.HistoryActivity
import com.mirazo.captain.model.RideDetails

class HistoryScrollListener(val activity: HistoryActivity) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount = activity.layoutManager.childCount
        val totalItemCount = activity.layoutManager.itemCount
        val firstVisibleItemPosition = activity.layoutManager.findFirstVisibleItemPosition()

        if (!activity.isDataLoaded && !activity.hadError) {
            // The end counts as reached when the first visible position plus the visible count
            // covers the total, for example 15 + 5 >= 20.
            if (firstVisibleItemPosition + visibleItemCount >= totalItemCount) {
                // findFirstVisibleItemPosition returns -1 when no item is laid out, so an empty
                // list never triggers a load.
                if (firstVisibleItemPosition >= 0) {


                    var connectivityManager =
                        activity.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    var activeNetworkInfo = connectivityManager.activeNetworkInfo

                    val isConnected = (activeNetworkInfo != null && activeNetworkInfo!!.isConnected())

                    if (isConnected) {

                        // The flag is set before the fetch, so the scroll events that follow do
                        // not start a second request.
                        activity.isDataLoaded = true

                        activity.historyAdapter.isLoading = true
                        // The blank RideDetails is a placeholder row at the end while the adapter
                        // is loading, and inserting it at size - 1 animates only that row.
                        val rideDetails = RideDetails()
                        activity.historyAdapter.rides.add(rideDetails)
                        activity.historyAdapter.notifyItemInserted(activity.historyAdapter.rides.size - 1)
                        activity.fetchRides()

                    } else {
                        showAlert(
                            activity,
                            activity.resources.getString(R.string.check_internet_connection)
                        )
                    }
                }
            }
        }
    }
}
