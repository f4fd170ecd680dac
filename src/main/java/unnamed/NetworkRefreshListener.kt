/*
 * Handles swipe-to-refresh on the notification screen. When connected, it resets the screen's page
 * to 1 and fetches notifications again. Otherwise it shows the no-connection state message.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.mirazo.captain.R
import com.mirazo.captain.user.view.Notification

class NetworkRefreshListener(private val notification: Notification) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {

        var connectivityManager =
            notification.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var activeNetworkInfo = connectivityManager.activeNetworkInfo
        val isConnected = (activeNetworkInfo != null && activeNetworkInfo!!.isConnected())

        if (isConnected) {
            // The page is reset before fetching, so a refresh reloads from the first page instead
            // of continuing from the last one.
            notification.page = 1
            notification.fetchNotifications()
        } else {

            notification.showState(false, notification.getString(R.string.check_internet_connection))

        }
    }}
