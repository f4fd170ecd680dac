/*
 * Validates the sign-in form and, when the input is valid and the device is online, posts the
 * phone number, country code, PIN, push token, OS and device id to the login endpoint. The
 * response goes to a model that is wired back to a new SignInPresenter for the fragment. A
 * progress dialog is shown before the request starts.
 */
package unnamed

import android.provider.Settings
import android.view.View
import com.google.firebase.messaging.FirebaseMessaging
import com.mirazo.captain.R
import java.util.HashMap

class SignInClickListener(private val fragment: SignInFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The checks run in order, and only the first failing one shows its alert. For example, a
        // seven-digit number passes the blank check but fails the under-8 check, so the PIN is
        // never looked at.
        when {
            fragment.requireBinding().loginMobileNumber.text.toString().trim().length == 0 -> {
                showAlert(fragment.activity, fragment.getString(R.string.mobile_validation_blank))
            }
            fragment.requireBinding().loginMobileNumber.text.toString().trim().length < 8 -> {
                showAlert(fragment.activity, fragment.getString(R.string.mobile_validation))
            }
            fragment.requireBinding().pin.text.toString().trim().length == 0 -> {
                showAlert(fragment.activity, fragment.getString(R.string.pin_validation_blank))
            }
            fragment.requireBinding().pin.text.toString().trim().length < 6 -> {
                showAlert(fragment.activity, fragment.getString(R.string.pin_validation_desc))
            }
            else -> {
                // Offline, no progress dialog appears and no request is built; only the
                // check_internet_connection alert is shown.
                if (isNetworkConnected(fragment.activity!!)) {
                    showProgressDialog(fragment.activity!!)

                    val params = HashMap<String, String>()
                    params["phone_number"] = fragment.binding.loginMobileNumber.text.toString().trim()
                    params["country_code"] = fragment.binding.countryCodeSignUp.text.toString().trim()
                    params.put("pin_code", fragment.binding.pin.text.toString().trim())
                    // Concatenating onto "" turns the Task result into a string, so a null token
                    // is sent as the text "null".
                    params["device_token"] = "" + FirebaseMessaging.getInstance().token.result
                    params["os"] = "Android"
                    
                    // If reading ANDROID_ID throws, the exception is swallowed and the "id" key is
                    // simply left out of params.
                    try {
                        val androidId: String = Settings.Secure.getString(
                            fragment.requireContext().contentResolver,
                            Settings.Secure.ANDROID_ID
                        )
                        params["id"] = androidId
                    }catch (e: Exception)
                    {
                    }

                    val signInPresenter = SignInPresenter(fragment)
                    val signInModel = signInPresenter.presenterModel
                    val hostActivity = fragment.activity!!
                    // The model is linked back to its presenter before it is handed to post.
                    signInModel.presenter = signInPresenter

                    val request = ApiRequest(hostActivity)
                    // requestId 100 tags this call as the login request.
                    request.post("login", getAppHeaders(hostActivity), params, signInModel, requestId = 100)
                } else {
                    showAlert(fragment.activity, fragment.getString(R.string.check_internet_connection))
                }
            }
        }
    }
}
