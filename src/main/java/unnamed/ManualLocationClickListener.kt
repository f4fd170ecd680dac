package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import com.mirazo.captain.user.view.Login

/** Skips the location permission: the captain goes on to Login and sets his location later. */
class ManualLocationClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.startActivity(Intent(activity, Login::class.java))
        activity.finish()
    }
}
