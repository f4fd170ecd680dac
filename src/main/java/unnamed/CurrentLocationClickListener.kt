package unnamed

import android.view.View
import com.mirazo.captain.home.view.Home

/**
 * Runs the host screen's location settings check when clicked.
 */
class CurrentLocationClickListener(private val home: Home) : View.OnClickListener {

    override fun onClick(view: View) {
        home.checkLocationSettings()
    }
}
