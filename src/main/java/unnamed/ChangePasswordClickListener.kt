/*
 * Checks the change-PIN form when it is clicked and, once every field passes, posts the old and
 * new PIN to the server. The checks run top to bottom and stop at the first one that fails. A
 * failure shows an alert on the current activity and moves focus to that field, so each tap
 * reports only one error. A request goes out only when all checks pass and the device has a
 * connection, and the ChangePassword screen receives the response.
 */
package unnamed

import android.view.View
import com.mirazo.captain.R
import com.mirazo.captain.activity.MyApplication
import com.mirazo.captain.user.view.ChangePassword

class ChangePasswordClickListener(val changePassword:ChangePassword): View.OnClickListener {
    override fun onClick(v: View?) {
                // Both the blank and the length checks trim first, so "   " counts as empty and "
                // 12345 " counts as five characters, below the six-character minimum.
                if (changePassword.binding.oldPin.text.toString().trim().isEmpty()) {
                    showAlert(MyApplication.currentActivity,
                        changePassword.getString(R.string.old_pin_validation_blank))
                    changePassword.binding.oldPin.requestFocus()
                } else if (changePassword.binding.oldPin.text.toString().trim().length < 6) {
                    showAlert(MyApplication.currentActivity,
                        changePassword.getString(R.string.old_pin_validation_desc))
                    changePassword.binding.oldPin.requestFocus()
                } else if (changePassword.binding.newPin.text.toString().trim().isEmpty()) {
                    showAlert(MyApplication.currentActivity
                        ,changePassword.getString(R.string.new_pin_validation_blank))
                    changePassword.binding.newPin.requestFocus()
                } else if (changePassword.binding.newPin.text.toString().trim().length < 6) {
                    showAlert(MyApplication.currentActivity
                        ,changePassword.getString(R.string.new_pin_validation_desc))
                    changePassword.binding.newPin.requestFocus()
                } else if (changePassword.binding.confirmPin.text.toString().trim().isEmpty()) {
                    showAlert(MyApplication.currentActivity,
                        changePassword.getString(R.string.confirm_pin_validation_blank))
                    changePassword.binding.confirmPin.requestFocus()
                } else if (changePassword.binding.confirmPin.text.toString().trim().length < 6) {
                    showAlert(MyApplication.currentActivity
                        ,changePassword.getString(R.string.confirm_pin_validation_desc))
                    changePassword.binding.confirmPin.requestFocus()
                } else if ((changePassword.binding.confirmPin.text.toString()
                        != changePassword.binding.newPin.text.toString())
                ) {
                    showAlert(MyApplication.currentActivity,
                        changePassword.getString(R.string.pin_not_match))
                    changePassword.binding.confirmPin.requestFocus()
                } else if ((changePassword.binding.oldPin.text.toString()
                        == changePassword.binding.newPin.text.toString())
                ) {
                    showAlert(MyApplication.currentActivity
                        ,changePassword.getString(R.string.old_pin_not_match))
                    changePassword.binding.newPin.requestFocus()
                }else {
                    // currentActivity is asserted non-null here, so a null activity throws before
                    // any request is built.
                    if (isNetworkConnected(MyApplication.currentActivity!!)) {
                        // The progress dialog opens only on the online path; when there is no
                        // connection the user gets an alert instead.
                        showProgressDialog(MyApplication.currentActivity!!)
                        val headers = getAppHeaders(changePassword)
                        // Authorization carries the signed-in user's token and replaces any value
                        // that getAppHeaders put under that key.
                        headers["Authorization"] = changePassword.userDetails.token
                        val params: java.util.HashMap<String, String> = java.util.HashMap<String, String>()
                        // The trimmed values are sent, which matches what the length checks
                        // measured.
                        params["old_pin"] = changePassword.binding.oldPin.text.toString().trim()
                        params["new_pin"] = changePassword.binding.newPin.text.toString().trim()
                        // The screen itself receives the response, identified by request code 100
                        ApiRequest(changePassword).post("change_pin", headers, params, changePassword, 100)
                    } else {
                        showAlert(MyApplication.currentActivity
                            ,changePassword.getString(R.string.check_internet_connection))
                    }
                }
    }
}
