package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.mirazo.captain.R
import com.mirazo.captain.model.NotificationModel
import com.mirazo.captain.user.view.Notification

/** Asks for the next page of notifications when the list is scrolled to its end. */
class NotificationScrollListener(val notification: Notification) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = notification.layoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // dataLoaded is set while a page is on its way; loadFailed stops automatic retries.
        if (!notification.dataLoaded && !notification.loadFailed && firstVisibleItemPosition >= 0
            && firstVisibleItemPosition + layoutManager.childCount >= layoutManager.itemCount
        ) {
            if (isNetworkConnected(notification)) {
                notification.dataLoaded = true
                notification.notificationAdapter.hasLoader = true
                // An empty item at the end is drawn as the loading row.
                notification.notificationAdapter.notifications.add(NotificationModel())
                notification.notificationAdapter.notifyItemInserted(notification.notificationAdapter.notifications.size - 1)
                notification.fetchNotifications()
            } else {
                showAlert(notification, notification.getString(R.string.check_internet_connection))
            }
        }
    }
}
