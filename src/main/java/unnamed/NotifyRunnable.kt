package unnamed

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat

/** Posts the trip-start reminder (id 101, as the direct post beside it) on the thread it runs on. */
class NotifyRunnable(
    context: Context,
    private val notificationManager: NotificationManager,
    private val builder: NotificationCompat.Builder
) : Runnable {
    override fun run() {
        notificationManager.notify(101, builder.build())
    }
}
