/*
 * A click handler that hides the soft keyboard, but only while a view in Home holds focus and so
 * has a window token, and then opens the drawer from the start edge.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.GravityCompat
import com.mirazo.captain.home.view.Home

class DrawerOpenListener(@JvmField val home: Home) : View.OnClickListener {
    override fun onClick(v: View?) {
        home.run {
            if (currentFocus != null) {
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
            }
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
    }
}
