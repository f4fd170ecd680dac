package unnamed

import android.view.View
import com.mirazo.captain.R

class ForgotPinClickListener(private val fragment: ForgotPinFragment) : View.OnClickListener {
    override fun onClick(v: View?) {

        val v = fragment.binding.email.getText()
        val s = v.toString()
        // This trim drops all chars up to ' ', including control characters. The blank check below
        // uses Kotlin's whitespace trim.
        val val1 = s.trim { it <= ' ' }
        val s2 = fragment.binding.email.getText().toString()
        val str = s2
        // Blank input is tested first so it gets the blank message rather than the length message.
        if (str.trim().isEmpty()) {
            val activity = fragment.activity
            val s3 = fragment.getString(R.string.mobile_validation_blank)
            showAlert(activity, s3)
            fragment.binding.email.requestFocus()
            return
        } else if (val1.length < 9) {
            val activity2 = fragment.activity
            val s3 = fragment.getString(R.string.mobile_validation)
            showAlert(activity2, s3)
            fragment.binding.email.requestFocus()
            return
        } else {
            val activity = fragment.activity
            // The activity must still be attached, since these !! calls throw otherwise.
            val isConnected = isNetworkConnected(activity!!)
            if (isConnected) {
                showProgressDialog(fragment.activity!!)
                showProgressDialog(fragment.activity!!)
                val captainConstants = getAppHeaders(
                    fragment.activity!!
                )
                val params = HashMap<String, String>()
                val binding = fragment.binding
                // The trimmed field value is sent under the key "email".
                params.put(
                    "email", binding.email.getText().toString().trim())
                ApiRequest(fragment.activity!!).post(
                    "forgot_pin", captainConstants, params, fragment, 100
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
