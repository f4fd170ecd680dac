/*
 * Handles a swipe-to-refresh on the history screen, using the same connectivity test as
 * isNetworkConnected. When online, it resets the activity's currentPage to 1 and then calls
 * fetchRides. When offline, it passes the no-internet text to showState with false.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.mirazo.captain.R
import com.mirazo.captain.history.view.HistoryActivity

/**
 * Pull-to-refresh listener for history list.
 */
class HistoryRefreshListener(private val activity: HistoryActivity) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        if (activeNetwork != null && activeNetwork.isConnected) {
            activity.currentPage = 1
            activity.fetchRides()
        } else {
            val msg = activity.getString(R.string.check_internet_connection)
            activity.showState(false, msg)
        }
    }
}
