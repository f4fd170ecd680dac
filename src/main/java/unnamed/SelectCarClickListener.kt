/*
 * Posts select_car for SelectCab's chosen car with the captain's token, acting as its own
 * ErrorListener for the answer. With no car chosen it only shows an alert. On success the returned
 * captain replaces the stored UserDetails rows and the activity's copy, and SelectCab then either
 * finishes or opens Home. On error the progress dialog closes and the server's message is shown.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.mirazo.captain.R
import com.mirazo.captain.home.view.Home
import com.mirazo.captain.user.model.UserDetails
import com.mirazo.captain.user.view.SelectCab
import com.orm.SugarRecord

/**
 * Makes the selected car the captain's current car (select_car) and stores the captain the server
 * returns. As the editor (the "activity_name" extra) SelectCab then closes; otherwise Home opens.
 */
class SelectCarClickListener(private val activity: SelectCab) : View.OnClickListener, ErrorListener {
    override fun onClick(view: View?) {
        if (activity.selectedCar == null) {
            showAlert(activity, activity.getString(R.string.select_car_validation))
            return
        }
        showProgressDialog(activity)
        val headers = getAppHeaders(activity)
        headers["Authorization"] = activity.userDetails.token
        val params = HashMap<String, String>()
        params["car_id"] = activity.selectedCar.carId.toString()
        ApiRequest(activity).post("select_car", headers, params, this, 100)
    }

    override fun onSuccess(data: String, message: String, code: Int, tag: Int) {
        dismissProgressDialog()
        val userDetails = Gson().fromJson(data, UserDetails::class.java)
        // Deleting every row before saving leaves exactly one stored captain, the one just
        // returned.
        SugarRecord.deleteAll(UserDetails::class.java)
        userDetails.save()
        activity.userDetails = userDetails
        if (activity.intent.hasExtra("activity_name")) {
            activity.finish()
        } else {
            val intent = Intent(activity, Home::class.java)
            // CLEAR_TASK together with NEW_TASK drops SelectCab and everything beneath it, so Home
            // becomes the only screen in the task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }
    }

    override fun onError(message: String, code: Int, tag: Int) {
        dismissProgressDialog()
        showAlert(activity, message)
    }
}
