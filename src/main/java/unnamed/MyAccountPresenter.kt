package unnamed

import com.orm.SugarRecord
import android.content.Intent
import com.mirazo.captain.R
import com.mirazo.captain.activity.MyApplication
import com.mirazo.captain.activity.OTPVerification
import com.mirazo.captain.user.model.UserDetails
import com.mirazo.captain.user.view.MyAccount

class MyAccountPresenter(@JvmField val account: MyAccount) : MyAccountCallback {
    @JvmField
    val model = UserDetailsResponseHandler()

    override fun showMessage(msg: String?, shouldLogout: Int) {
        dismissProgressDialog()
        showAlert(account, msg)
    }

    override fun proceedToVerify(userDetails: UserDetails?, message: String?) {
        dismissProgressDialog()

        // An unchanged phone number is saved directly, a changed one is verified by OTP first
        if (account.userDetails.countryCode == account.binding.countryCode.text.toString().trim() && account.userDetails.phoneNumber == account.binding.mobileNumber.text.toString().trim()) {
            // Deleting every stored UserDetails first leaves the saved record as the only one.
            SugarRecord.deleteAll(UserDetails::class.java)
            userDetails!!.save()
            account.userDetails = userDetails

            showAlertWithListener(MyApplication.currentActivity, message, account.getString(R.string.ok), DialogClickListener(account))
        } else {
            val intent = Intent(account, OTPVerification::class.java)
            intent.putExtra("phone_number", account.binding.mobileNumber.text.toString())
            intent.putExtra("country_code", account.binding.countryCode.text.toString())
            intent.putExtra("message", message)
            // The trimmed number goes into a copy of the stored details passed on, so the screen's
            // own record keeps the verified number; the phone_number extra carries the untrimmed text.
            val details = SugarRecord.findById(UserDetails::class.java, account.userDetails.id)
            details.phoneNumber = account.binding.mobileNumber.text.toString().trim()
            intent.putExtra("user_details", details)
            intent.putExtra("activity", "activity")
            // The OTPVerification result comes back under request code 201.
            account.startActivityForResult(intent, 201)
        }
    }
}
