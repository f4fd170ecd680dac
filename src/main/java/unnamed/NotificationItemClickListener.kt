package unnamed

import android.content.Intent
import android.view.View
import com.mirazo.captain.model.NotificationModel
import com.mirazo.captain.user.view.Notification
import com.mirazo.captain.user.view.NotificationDetail

/**
 * Both ends of a notification row tap: on the row, it hands the row's item to the adapter's
 * listener; as that listener, it opens the notification.
 */
class NotificationItemClickListener private constructor(
    private val notification: Notification?,
    private val adapter: NotificationAdapter?,
    private val position: Int
) : NotificationAdapter.OnItemClickListener, View.OnClickListener {

    constructor(notification: Notification) : this(notification, null, -1)

    constructor(adapter: NotificationAdapter, position: Int) : this(null, adapter, position)

    override fun onClick(v: View?) {
        adapter!!.listener?.onItemClick(v, position, adapter.notifications[position])
    }

    override fun onItemClick(view: View?, position: Int, notificationModel: NotificationModel?) {
        notification!!.startActivity(Intent(notification, NotificationDetail::class.java).putExtra("notification_details", notificationModel))
    }
}
