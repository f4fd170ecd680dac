/*
 * Opens navigation in the default app stored on the first saved UserDetails record. The context
 * must be a Home, and listAll must return at least one record, or index 0 throws.
 */
package unnamed

import com.orm.SugarRecord
import android.content.Context
import android.view.View
import com.mirazo.captain.home.view.Home
import com.mirazo.captain.user.model.UserDetails

class DefaultNavigationClickListener(private val context: Context?):  View.OnClickListener{
    override fun onClick(view: View?) {
        val userDetails = SugarRecord.listAll(UserDetails::class.java)[0]
        (context as Home).navigateToDefault(userDetails.getDefault_navigation())
    }
}
