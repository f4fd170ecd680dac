/*
 * Validates the account edit form shown by MyAccount when its save control is clicked. If every
 * check passes, it posts the profile to the edit_profile endpoint. Checks run in a fixed order:
 * first name, last name, email format (only when an email was typed), mobile presence and length,
 * then connectivity. The first failure shows an alert and, except for connectivity, focuses the
 * failing field. A full pass builds the headers and form map, wires a new MyAccountPresenter to
 * its model, and hands that model to ApiRequest with request code 100.
 */
package unnamed

import android.view.View

import com.mirazo.captain.R
import com.mirazo.captain.user.view.MyAccount

import java.util.regex.Pattern

class AccountSaveListener(val account: MyAccount) : View.OnClickListener {

    override fun onClick(view: View) {
        var email = account.binding.email.text.toString()
        // The predicate strips leading and trailing characters at or below the space code, so tabs
        // and newlines go as well as spaces; this copy is the one matched against the pattern.
        email = email.trim({ it <= ' ' })
        if (account.binding.firstName.text.toString().trim().length == 0) {
            showAlert(account, account.getString(R.string.first_name_validation))
            account.binding.firstName.requestFocus()
        } else if (account.binding.lastName.text.toString().trim().length == 0) {
            showAlert(account, account.getString(R.string.last_name_validation))
            account.binding.lastName.requestFocus()
        } else if (account.binding.email.text.toString().trim().isNotEmpty()) {
            val pattern = Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})\$")
            if (pattern.matcher(email).matches()) {
                if (account.binding.mobileNumber.text.toString().trim().isEmpty()) {
                    showAlert(account, account.getString(R.string.mobile_validation_blank))
                    account.binding.mobileNumber.requestFocus()
                    return
                } else if (account.binding.mobileNumber.text.toString().trim().length < 8) {
                    showAlert(account, account.getString(R.string.mobile_validation))
                    account.binding.mobileNumber.requestFocus()
                } else if (isNetworkConnected(account)) {
                    showProgressDialog(account)
                    var headers = getAppHeaders(account)
                    // The token is added to the map returned by getAppHeaders and replaces any
                    // Authorization entry it already held.
                    headers["Authorization"] = account.userDetails.token
                    val map = HashMap<String, String>()
                    map["user_id"] = account.userDetails.userId
                    map["first_name"] = account.binding.firstName.text.toString().trim()
                    map["last_name"] = account.binding.lastName.text.toString().trim()
                    // Gender has no field on this form, so the stored value is sent back
                    // unchanged.
                    map["gender"] = account.userDetails.gender
                    map["email"] = account.binding.email.text.toString().trim()
                    map["country_code"] = account.binding.countryCode.text.toString().trim()
                    map["phone_number"] = account.binding.mobileNumber.text.toString().trim()
                    val myAccountPresenter = MyAccountPresenter(account)
                    val interactor = myAccountPresenter.model
                    // The presenter is set as the model's listener before the model is passed to
                    // post, so it is already attached when the request is issued.
                    interactor.listener = myAccountPresenter
                    ApiRequest(myAccountPresenter.account).post(
                        "edit_profile",
                        headers,
                        map,
                        interactor,
                        100
                    )
                } else {
                    showAlert(account, account.getString(R.string.check_internet_connection))
                }
                return
            } else {
                showAlert(account, account.getString(R.string.invalid_email_address))
                account.binding.email.requestFocus()
                return
            }
        } else if (account.binding.mobileNumber.text.toString().trim().isEmpty()) {
            showAlert(account, account.getString(R.string.mobile_validation_blank))
            account.binding.mobileNumber.requestFocus()
        } else if (account.binding.mobileNumber.text.toString().trim().length < 8) {
            showAlert(account, account.getString(R.string.mobile_validation))
            account.binding.mobileNumber.requestFocus()
        } else if (isNetworkConnected(account)) {
            showProgressDialog(account)
            var headers = getAppHeaders(account)
            headers["Authorization"] = account.userDetails.token
            val map = HashMap<String, String>()
            map["user_id"] = account.userDetails.userId
            map["first_name"] = account.binding.firstName.text.toString().trim()
            map["last_name"] = account.binding.lastName.text.toString().trim()
            map["gender"] = account.userDetails.gender
            map["email"] = account.binding.email.text.toString().trim()
            map["country_code"] = account.binding.countryCode.text.toString().trim()
            map["phone_number"] = account.binding.mobileNumber.text.toString().trim()
            val myAccountPresenter = MyAccountPresenter(account)
            val interactor = myAccountPresenter.model
            interactor.listener = myAccountPresenter
            ApiRequest(myAccountPresenter.account).post(
                "edit_profile",
                headers,
                map,
                interactor,
                100
            )
        } else {
            showAlert(account, account.getString(R.string.check_internet_connection))
        }
    }
}
