/*
 * Sets up the Sugar database context, theme and locale when the process starts, then keeps
 * companion fields in step with activity lifecycle events so other code can read the app instance,
 * resumed activity, visibility and Home screen. The socket is created lazily from stored master
 * data, so it relies on SugarContext.init having run in onCreate before its first read. The
 * location service and ride fields are shared slots that other code fills.
 */
package com.mirazo.captain.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.mirazo.captain.configuration.MyLocationService
import com.mirazo.captain.home.view.Home
import com.mirazo.captain.model.RideDetails
import com.mirazo.captain.user.model.MasterData
import com.orm.SugarContext
import com.orm.SugarRecord
import io.socket.client.IO
import io.socket.client.Socket

/**
 * Holds the app-wide state: the socket, the bound location service, the current ride and the
 * resumed activity.
 */
class MyApplication : Application(), Application.ActivityLifecycleCallbacks {

    override fun onCreate() {
        super.onCreate()
        // Set before the remaining setup, so code run from the calls below can already reach the
        // instance.
        appInstance = this
        SugarContext.init(this)
        unnamed.applyThemePreference(this)
        // A stored language of 1 picks "en"; any other value, such as 2, picks "ar".
        unnamed.setAppLocale(this, if (unnamed.getLanguagePreference().language == 1) "en" else "ar")
        // Registered last, so the callbacks start with activities created after this setup.
        registerActivityLifecycleCallbacks(this)
    }

    override fun onTerminate() {
        SugarContext.terminate()
        super.onTerminate()
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
        // Any pause sets this to false, and the next activity's resume sets it back, so it is
        // briefly false between screens.
        isActivityVisible = true
    }

    override fun onActivityPaused(activity: Activity) {
        isActivityVisible = false
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The identity checks clear a reference only if it still points at the destroyed activity,
        // so a newer activity resumed before the old one is destroyed is kept.
        if (currentActivity === activity) currentActivity = null
        if (homeScreen === activity) homeScreen = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        @JvmField
        var appInstance: MyApplication? = null

        /** Built on first use from the stored master data's infinity_url. */
        val socket: Socket by lazy {
            // Built once, on first read; with no stored MasterData the default instance's
            // infinity_url is used, and later changes to stored data do not rebuild it.
            IO.socket(SugarRecord.listAll(MasterData::class.java).firstOrNull()?.infinity_url ?: MasterData().infinity_url)
        }

        @JvmField
        var locationService: MyLocationService? = null

        /** The current ride. */
        @JvmField
        var rideDetails: RideDetails? = null

        /** The resumed activity. */
        @JvmField
        var currentActivity: Activity? = null

        var isActivityVisible: Boolean? = false
        var geofenceStarted: Boolean = false
        var homeScreen: Home? = null
    }
}
