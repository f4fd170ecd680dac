package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.core.app.ActivityCompat
import com.mirazo.captain.home.view.Home

/**
 * Runs the host screen's location settings check when clicked.
 */
class CurrentLocationClickListener(private val context: Context?):  View.OnClickListener{
    /**
     * On Home this is the settings check. Any other screen (PermissionScreen) asks for the
     * location permission under request code 101, whose result that screen handles.
     */
    override fun onClick(view: View?) {
        if (context is Home)
            context.checkLocationSettings()
        else
            ActivityCompat.requestPermissions(context as Activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), 101)
    }
}
