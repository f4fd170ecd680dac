/*
 * Records an uncaught exception with Crashlytics, then relaunches the app at its splash screen
 * through a one-shot alarm set for now, finishing the given activity and ending the process with
 * status 2.
 */
package unnamed

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mirazo.captain.activity.MyApplication
import com.mirazo.captain.activity.SplashScreen
import kotlin.system.exitProcess

class CrashRestarter(@JvmField val activity: Activity): Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, ex: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(ex)
        // MyApplication.currentActivity must be set here, since it is the context for the intent,
        // pending intent and alarm service.
        val intent = Intent(MyApplication.currentActivity!!, SplashScreen::class.java)

        // Ride details, when present, go along with a crash flag so the relaunched splash screen
        // receives them.
        if (MyApplication.rideDetails != null) {
            intent.putExtra("crash", true)
            intent.putExtra("ride_details", MyApplication.rideDetails)
        }

        // Restart the app through the splash screen right away, then end this process
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        val pendingIntent = PendingIntent.getActivity(MyApplication.currentActivity, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        val alarmManager = MyApplication.currentActivity!!.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // An RTC alarm does not wake a sleeping device.
        alarmManager[AlarmManager.RTC, System.currentTimeMillis()] = pendingIntent

        activity.finish()
        exitProcess(2)
    }
}
