package unnamed

import android.app.Activity
import android.view.View
import com.google.firebase.messaging.FirebaseMessaging
import com.orm.SugarRecord
import com.mirazo.captain.user.model.UserDetails

/** Log out (Settings, SelectCab): the server ends the session of this device, LogoutController does the rest. */
class LogoutClickListener(val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        showProgressDialog(activity)
        LogoutController(activity).logoutRemote(SugarRecord.listAll(UserDetails::class.java)[0].token, FirebaseMessaging.getInstance().token.result)
    }
}
