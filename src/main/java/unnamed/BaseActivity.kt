/*
 * Base for screens that install a toolbar from their own layout as the action bar and show short
 * toasts.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/** The app's screens: an AppCompat activity whose layout brings its own toolbar. */
open class BaseActivity : AppCompatActivity() {
    fun setToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        // The safe call skips this when no action bar is set; otherwise the default title is
        // hidden.
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    fun toast(message: String?) = android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show()

    /**
     * Unlike toast, shows the toast from the given context rather than this activity.
     */
    fun showToast(message: String?, context: android.content.Context) = android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show()
}
