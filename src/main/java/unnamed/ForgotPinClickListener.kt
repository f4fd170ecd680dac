/*
 * Handles the forgot-PIN button by validating the text in the fragment's email field against the
 * mobile-number rules. When the field is blank or shorter than nine characters after trimming, it
 * alerts and refocuses the field. Otherwise, with a network connection, it shows progress and
 * posts the trimmed value to "forgot_pin" with the fragment and code 100. With no connection it
 * only alerts.
 */
package unnamed

import android.view.View
import com.mirazo.captain.R

class ForgotPinClickListener(private val fragment: ForgotPinFragment) : View.OnClickListener {
    override fun onClick(v: View?) {

        val number = fragment.binding.email.getText().toString()
        // This trim drops every character up to U+0020, including control characters, while the
        // blank check below uses trim(), which follows isWhitespace.
        val trimmedNumber = number.trim { it <= ' ' }
        if (number.trim().isEmpty()) {
            showAlert(fragment.activity, fragment.getString(R.string.mobile_validation_blank))
            fragment.binding.email.requestFocus()
            return
        } else if (trimmedNumber.length < 9) {
            showAlert(fragment.activity, fragment.getString(R.string.mobile_validation))
            fragment.binding.email.requestFocus()
            return
        } else {
            val activity = fragment.activity
            val isConnected = isNetworkConnected(activity!!)
            if (isConnected) {
                showProgressDialog(fragment.activity!!)
                showProgressDialog(fragment.activity!!)
                val headers = getAppHeaders(
                    fragment.activity!!
                )
                val params = HashMap<String, String>()
                val binding = fragment.binding
                // The value sent is trimmed again with trim(), so it can differ from trimmedNumber
                // only in characters the two trims treat differently.
                params.put(
                    "email", binding.email.getText().toString().trim())
                // The fragment is handed to ApiRequest.post together with the code 100 and the
                // headers built for this activity.
                ApiRequest(fragment.activity!!).post(
                    "forgot_pin", headers, params, fragment, 100
                )
                return
            } else {
             val internetConnectionError = fragment.getString(R.string.check_internet_connection)
            showAlert(fragment.activity,internetConnectionError)
                return
            }
        }
    }
}
