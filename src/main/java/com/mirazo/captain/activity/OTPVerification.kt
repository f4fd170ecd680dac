/*
 * Verifies the SMS PIN for a phone number passed in by the caller and stores the verified profile.
 * onCreate reads country_code, phone_number and a serialized user_details from the intent, shows
 * the number and wires three small listener classes to the views. The text watcher enables the
 * verify button only for a five-character PIN. The verify listener posts verify_otp with this
 * activity as the ErrorListener, so the answer comes back through onSuccess or onError. On success
 * the stored profile is replaced, and the screen either returns to its caller or restarts the app
 * at SplashScreen.
 */
package com.mirazo.captain.activity

import com.orm.SugarRecord
import com.google.gson.Gson
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.mirazo.captain.R
import com.mirazo.captain.databinding.OtpVerificationBinding
import com.mirazo.captain.user.model.UserDetails
import unnamed.ApiRequest
import unnamed.BaseActivity
import androidx.databinding.DataBindingUtil
import unnamed.ErrorListener

import unnamed.dismissProgressDialog
import unnamed.getAppHeaders
import unnamed.isNetworkConnected
import unnamed.showAlert
import unnamed.showAlertWithListener
import unnamed.showProgressDialog

class OTPVerification : BaseActivity(), ErrorListener {

    /**
     * Set in onCreate only when both the phone_number and country_code extras are present;
     * VerifyClickListener sends a request only under the same condition, so it never reads this
     * before it is set.
     */
    lateinit var userDetails: UserDetails

    override fun onError(message: String, code: Int, tag: Int) {
        dismissProgressDialog()
        showAlert(this, message)
    }

    override fun onSuccess(data: String, message: String, code: Int, tag: Int) {
        dismissProgressDialog()
        // Clearing every stored UserDetails row before saving leaves a single profile row, which
        // SplashScreen reads as element 0.
        SugarRecord.deleteAll(UserDetails::class.java)
        userDetails = Gson().fromJson(data, UserDetailsTypeToken().type)

        userDetails.save()

        // A caller that passed an activity extra gets result code 200 with its original intent
        // once the user dismisses the alert; the message extra is expected in that case too.
        if (intent.hasExtra("activity"))
            showAlertWithListener(
                MyApplication.currentActivity, intent.getStringExtra("message")!!, getString(R.string.ok),
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog?.dismiss()
                    setResult(200, intent)
                    finish()
                }
            )
        else {
            // Otherwise the task is cleared and SplashScreen starts fresh; the activity extra
            // makes SplashScreen's routeToNextScreen open Home directly.
            val intent = Intent(this, SplashScreen::class.java)
            intent.putExtra("activity", "activity")
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
    }

    lateinit var binding: OtpVerificationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.otp_verification)

        setSupportActionBar(binding.appBarLayout.findViewById<View>(R.id.toolbar) as Toolbar?)
        //set title
        (binding.appBarLayout.findViewById<View>(R.id.collapsing_toolbar_layout) as CollapsingToolbarLayout).title =
            getString(R.string.phone_verification)

        //set back icon
        binding.appBarLayout.findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_back)
        binding.appBarLayout.findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener(BackClickListener(this))

        binding.btnVerify.setOnClickListener(VerifyClickListener(this))

        if (intent != null) {
            if (intent.hasExtra("phone_number") && intent.hasExtra("country_code")) {
                binding.desc
                    .text = getString(
                    R.string.enter_the_pin_you_have_received_via_sms_on,
                    intent.getStringExtra("country_code") + " " + intent.getStringExtra("phone_number")
                )
                userDetails = intent.getSerializableExtra("user_details") as UserDetails
            }
        }

        binding.edtOtp.addTextChangedListener(OtpTextWatcher(this))
    }


    class OtpTextWatcher(var activity: OTPVerification) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Only exactly five characters enable the button: typing the fifth digit enables it,
            // and a sixth character or a deletion disables it again with the pressed background.
            if (activity.binding.edtOtp.text!!.toString().length == 5) {
                activity.binding.btnVerify.isEnabled = true
                activity.binding.btnVerify.setBackgroundResource(R.drawable.rounded_button)
            } else {
                activity.binding.btnVerify.isEnabled = false
                activity.binding.btnVerify.setBackgroundResource(R.drawable.rounded_button_pressed)
            }
        }
    }

    class BackClickListener(var activity: Activity) : View.OnClickListener {
        override fun onClick(v: View?) {
            activity.onBackPressed()
        }
    }

    class VerifyClickListener(var activity: OTPVerification) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Nothing is sent when offline or when the phone extras are missing, and neither case
            // shows the user any message.
            if (isNetworkConnected(activity)) {
                if (activity.intent != null && activity.intent.hasExtra("phone_number") && activity.intent.hasExtra(
                        "country_code"
                    )
                ) {
                    showProgressDialog(activity)
                    // Tag 1000 and flag 0 are sent unchanged; the country code and phone number
                    // come from the launching intent, not from the stored profile.
                    ApiRequest(activity).post(
                        "verify_otp", getAppHeaders(activity), hashMapOf(
                        "otp" to activity.binding.edtOtp.text!!.toString(),
                        "user_id" to activity.userDetails.id.toString(),
                        "country_code" to activity.intent.getStringExtra("country_code")!!,
                        "phone_number" to activity.intent.getStringExtra("phone_number")!!,
                        "flag" to "0"),
                        activity,
                        1000
                    )
                }
            }
        }
    }

}
