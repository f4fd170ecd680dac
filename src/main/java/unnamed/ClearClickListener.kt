package unnamed

import android.view.View
import com.mirazo.captain.user.view.SelectCab

/** Empties SelectCab's search, which shows every car again. */
class ClearClickListener(private val activity: SelectCab) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.binding.searchBar.setText("")
    }
}
