package unnamed

import android.content.Context
import android.view.View
import com.mirazo.captain.home.view.Home

class CurrentLocationClickListener(private val context: Context?):  View.OnClickListener{
    /**
     * The context must be a non-null Home or the cast throws.
     */
    override fun onClick(view: View?) {
        (context as Home).checkLocationSettings()
    }
}
