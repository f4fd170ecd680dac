/*
 * On click, posts accept_rules with the captain's token and tag 100. On success it replaces the
 * stored UserDetails and opens the next screen in a fresh task, and on error it shows the server's
 * message.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.mirazo.captain.home.view.Home
import com.mirazo.captain.user.model.UserDetails
import com.mirazo.captain.user.view.CMSPage
import com.mirazo.captain.user.view.SelectCab
import com.orm.SugarRecord

/**
 * Accepts the captain rules (accept_rules) and stores the captain the server returns, then goes on
 * as sign-in does: Home when his current car has a plate, otherwise SelectCab.
 */
class AgreeClickListener(private val activity: CMSPage) : View.OnClickListener, ErrorListener {
    override fun onClick(view: View?) {
        showProgressDialog(activity)
        val headers = getAppHeaders(activity)
        headers["Authorization"] = activity.userDetails.token
        // The body is empty; only the Authorization header identifies the captain.
        ApiRequest(activity).post("accept_rules", headers, HashMap<String, String>(), this, 100)
    }

    override fun onSuccess(data: String, message: String, code: Int, tag: Int) {
        dismissProgressDialog()
        val userDetails = Gson().fromJson(data, UserDetails::class.java)
        // All old rows are deleted before the save, so exactly one UserDetails remains stored.
        SugarRecord.deleteAll(UserDetails::class.java)
        userDetails.save()
        val car = userDetails.currentCar
        // If there is no current car, or its plate is empty, the next screen is SelectCab.
        val next = if (car != null && car.carPlate!!.isNotEmpty()) Home::class.java else SelectCab::class.java
        val intent = Intent(activity, next)
        // CLEAR_TASK together with NEW_TASK removes every existing activity, so Back cannot return
        // to the rules page.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
        activity.finish()
    }

    override fun onError(message: String, code: Int, tag: Int) {
        dismissProgressDialog()
        showAlert(activity, message)
    }
}
