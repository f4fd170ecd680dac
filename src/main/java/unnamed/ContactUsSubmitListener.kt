/*
 * Checks the contact form field by field when the submit view is clicked. It stops at the first
 * failing field, showing a toast and moving focus to that field. When every field passes and the
 * device is online, it shows a progress dialog and posts the trimmed fields to "contact_us" with
 * the app headers plus the user's token.
 */
package unnamed

import android.view.View
import com.mirazo.captain.R
import com.mirazo.captain.user.view.ContactUs
import java.util.regex.Pattern

class ContactUsSubmitListener(val contactUs: ContactUs) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // The email is trimmed of every leading and trailing character at or below space before it
        // is matched.
        val email = contactUs.binding.emailAddress.text.toString().trim { it <= ' ' }
        // Only the name is required here. The email is optional and is checked in the next branch.
        if (contactUs.binding.name.text.toString().trim().length == 0) {
            contactUs.showToast(
                contactUs.getString(R.string.first_name_validation), contactUs
            )
            contactUs.binding.name.requestFocus()
            return
        } else if (contactUs.binding.emailAddress.text.toString().trim().length > 0) {
            val VALID_EMAIL_ADDRESS_REGEX =
                Pattern.compile(
                    "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"
                )
            val matcher = VALID_EMAIL_ADDRESS_REGEX.matcher(email)
            if (!matcher.matches()) {
                contactUs.showToast(
                    contactUs.getString(R.string.invalid_email_address), contactUs
                )
                contactUs.binding.emailAddress.requestFocus()
                return
            }
        }
        // This else-if chain shows at most one toast. Each later field is checked only when every
        // earlier one passed, and the network is checked last.
        if (contactUs.binding.phone.text.toString().trim().length == 0) {
            contactUs.showToast(
                contactUs.getString(R.string.mobile_validation_blank),
                contactUs
            )
            contactUs.binding.phone.requestFocus()
        } else if (contactUs.binding.phone.text.toString().trim().length < 8) {
            contactUs.showToast(
                contactUs.getString(R.string.mobile_validation),
                contactUs
            )
            contactUs.binding.phone.requestFocus()
        } else if (contactUs.binding.subject.text.toString().trim().length == 0) {
            contactUs.showToast(
                contactUs.getString(R.string.subject_validation),
                contactUs
            )
            contactUs.binding.subject.requestFocus()
        } else if (contactUs.binding.message.text.toString().trim().length == 0) {
            contactUs.showToast(
                contactUs.getString(R.string.message_validation),
                contactUs
            )
            contactUs.binding.message.requestFocus()
        } else if (isNetworkConnected(contactUs)) {
            showProgressDialog(contactUs)
            val headers = getAppHeaders(contactUs)
            // This is set after getAppHeaders, so it replaces any "Authorization" value that call
            // already put in the map.
            headers["Authorization"] = contactUs.userDetails.getToken()
            val params = HashMap<String, String>()
            params["phone_number"] = contactUs.binding.phone.text.toString().trim()
            params["name"] = contactUs.binding.name.text.toString().trim()
            params["email"] = contactUs.binding.emailAddress.text.toString().trim()
            params["subject"] = contactUs.binding.subject.text.toString().trim()
            params["message"] = contactUs.binding.message.text.toString().trim()
            // The progress dialog shown above is not dismissed anywhere in this method. contactUs
            // and the code 100 are passed along with the request.
            ApiRequest(contactUs).post(
                "contact_us",
                headers,
                params,
                contactUs,
                100
            )
        } else {
            contactUs.showToast(
                contactUs.getString(R.string.check_internet_connection),
                contactUs
            )
        }
    }

}
