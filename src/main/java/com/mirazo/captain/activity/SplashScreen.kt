/*
 * Decides which screen the app opens after launch, once the master data request and the
 * stored-user check have both finished. onCreate starts the get_master_data fetch and, when a
 * profile row is stored, a user-details check. onSuccess and onError set apiResponded, and
 * userChecked is set at once when no profile is stored. proceedAfterDelay navigates only when both
 * flags are true. onSuccess stores the new master data and may stop the flow with an update dialog
 * instead of proceeding; navigation then goes to OnBoarding, Home, SelectCab or Login depending on
 * stored preferences, the stored profile and intent extras.
 */
package com.mirazo.captain.activity

import com.orm.SugarRecord
import com.google.gson.Gson
import androidx.core.content.ContextCompat
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.widget.TextView
import com.mirazo.captain.R
import com.mirazo.captain.databinding.SplashScreenBinding
import com.mirazo.captain.home.view.Home
import com.mirazo.captain.model.RideDetails
import com.mirazo.captain.user.model.LanguagePreference
import com.mirazo.captain.user.model.MasterData
import com.mirazo.captain.user.model.UserDetails
import com.mirazo.captain.user.view.Login
import com.mirazo.captain.user.view.OnBoarding
import com.mirazo.captain.user.view.SelectCab
import unnamed.ApiRequest
import unnamed.BaseActivity

import androidx.databinding.DataBindingUtil
import unnamed.ErrorListener

import unnamed.UserDetailsCallback
import unnamed.getAppHeaders
import unnamed.isNetworkConnected

class SplashScreen : BaseActivity(), ErrorListener {

    // Back navigation is disabled on the splash screen.
    override fun onBackPressed() {
    }

    /**
     * A failed master data request still counts as an answer, so it does not block startup; no
     * update policy is applied in that case.
     */
    override fun onError(message: String, code: Int, tag: Int) {
        apiResponded = true
        proceedAfterDelay()
    }

    override fun onSuccess(data: String, message: String, code: Int, tag: Int) {
        apiResponded = true
        // Deleting all rows before saving means the listAll()[0] read just below returns the
        // record saved here.
        SugarRecord.deleteAll(MasterData::class.java)

        val receivedMasterData: MasterData =
            Gson().fromJson(data, MasterDataTypeToken().type)

        receivedMasterData.save()

        val masterData: MasterData = SugarRecord.listAll(MasterData::class.java)[0]
        Log.d("splash policy ", masterData.captain_policy.toString())
        var captainCode = masterData.captain_code
        // A captain_code of 33 or below skips the policy check and proceeds. Above it,
        // captain_policy picks the branch: for example, code 34 with policy 0 shows the
        // non-cancellable force dialog. A policy value other than 0, 1 or 2 matches no branch, so
        // nothing proceeds from here.
        if (captainCode.toDouble() <= 33)
            proceedAfterDelay()
        else {
            if (masterData.captain_policy.toInt() == noUpdatePolicy)
                proceedAfterDelay()
            if (masterData.captain_policy.toInt() == FORCE_UPDATE_POLICY) {
                showForceUpdateDialog(this, "Force update", masterData.captain_url)
            }

            if (masterData.captain_policy.toInt() == optionalUpdatePolicy) {
                showOptionalUpdateDialog(masterData.captain_url)
            }
        }
    }


    /**
     * Updating opens the URL and finishes this screen, while cancelling continues startup through
     * proceedAfterDelay; back and outside taps cannot close the dialog.
     */
    fun showOptionalUpdateDialog(url:String) {
        val updateListener =
            DialogInterface.OnClickListener { dialog, _ ->
                val uri: Uri = Uri.parse(url)
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                startActivity(goToMarket)
                dialog?.dismiss()
                finish()

            }
        val cancelListener = DialogInterface.OnClickListener { dialog, _ ->
            dialog?.dismiss()
            proceedAfterDelay()
        }
        try {
            val builder = android.app.AlertDialog.Builder(this, R.style.MyCustomAlert1)
            builder.setMessage(getString(R.string.force))
            builder.setPositiveButton(
                resources.getString(R.string.force_yes),
                updateListener
            )
            builder.setNegativeButton(resources.getString(R.string.cancel), cancelListener)
            val alertDialog = builder.create()
            alertDialog!!.setCancelable(false)
            alertDialog.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Only one button is offered and the dialog cannot be cancelled, so the user either opens the
     * update URL, which finishes this screen, or stays on it.
     */
    fun showForceUpdateDialog(activity: Activity, title: String,url:String) {

        val dialogBuilder = AlertDialog.Builder(activity)
        val inflater = activity.layoutInflater
        val dialogView = inflater.inflate(R.layout.force, null)
        dialogBuilder.setView(dialogView)

        val dialogTitle = dialogView.findViewById<TextView>(R.id.title)!!
        val content = dialogView.findViewById<TextView>(R.id.content)!!

        content.text = getString(R.string.force)
        dialogTitle.text = getString(R.string.force_title)


        dialogBuilder.setPositiveButton(activity.getString(R.string.force_yes)) { dialog, whichButton ->

            val uri: Uri = Uri.parse(url)
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            startActivity(goToMarket)
            dialog?.dismiss()
            finish()
        }
        val alertDialog = dialogBuilder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()

        // getButton returns the button only after show(), so this must stay after alertDialog.show().
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(activity, R.color.black_text_color))
    }


    /**
     * Together with apiResponded, this gates proceedAfterDelay: navigation happens only once both
     * are true, in whatever order they are set.
     */
    @JvmField
    var userChecked: Boolean = false
    var apiResponded: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<SplashScreenBinding>(this, R.layout.splash_screen)

        if (isNetworkConnected(this)) {

            if (intent != null)
                // An incoming request presets both flags and navigates at once, without the
                // network calls below, whose answers would navigate a second time.
                if (intent.hasExtra("incoming_request")) {
                    apiResponded = true
                    userChecked = true
                    proceedAfterDelay()
                    return
                }

            // This activity is passed as the listener with tag 100, so the result arrives in
            // onSuccess or onError.
            ApiRequest(this).fetch(
                "get_master_data",
                getAppHeaders(this),
                this,
                100
            )
            // A stored profile is checked against the server using its token; with no profile
            // there is nothing to check, so the user flag is set immediately.
            val value = SugarRecord.listAll(UserDetails::class.java)
            if (value != null && value.size != 0) {
                UserDetailsCallback(this).getUserDetails(
                    this,
                    value[0].token,
                    100
                )
            } else
                userChecked = true

        } else {
            // Offline, both flags are set at once so startup navigates from local data alone and
            // skips the update check.
            apiResponded = true
            userChecked = true
            proceedAfterDelay()
        }
    }

    /**
     * Values of captain_policy compared in onSuccess: 1 means an optional update, 2 means no
     * update, and FORCE_UPDATE_POLICY 0 means a forced update.
     */
    @JvmField
    val optionalUpdatePolicy = 1
    @JvmField
    val noUpdatePolicy = 2


    companion object {
        const val FORCE_UPDATE_POLICY = 0
    }

    /**
     * Called from every path that may complete startup; calls made before both flags are true do
     * nothing.
     */
    fun proceedAfterDelay() {
        if (userChecked && apiResponded) {
            // A zero delay still defers navigation to a later pass of this thread's message loop,
            // after the current callback returns.
            Handler().postDelayed(
                {

                    val languagePreference =
                        SugarRecord.listAll(LanguagePreference::class.java).let {
                            if (it != null && it.size != 0)
                                it[0]
                            else
                                LanguagePreference()
                        }

                    // Without a stored preference row a fresh LanguagePreference is used, and a
                    // preference not marked isBoarding sends the user to OnBoarding; the splash
                    // screen finishes in every case.
                    if (languagePreference.isBoarding) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (languagePreference.isPermission)
                                routeToNextScreen()
                            else
                                routeToNextScreen()
                        } else
                            routeToNextScreen()
                    } else
                        startActivity(Intent(this, OnBoarding::class.java))
                    finish()
                },
                0
            )
        }
    }

    fun routeToNextScreen() {
        // An activity extra, as sent by OTPVerification after a verified PIN, goes straight to
        // Home. Otherwise a missing profile leads to Login, a profile with no current car or an
        // empty plate leads to SelectCab, and the rest go to Home.
        if (intent != null && intent.hasExtra("activity")) {
            startActivity(Intent(this, Home::class.java))
        } else {
            val profile = SugarRecord.listAll(UserDetails::class.java)
            if (profile != null && profile.size != 0) {
                if (profile[0].currentCar != null && profile[0].currentCar.carPlate!!.isNotEmpty()) {
                    // A crash extra forwards the launching intent's ride_details and the crash
                    // flag to Home.
                    if (intent.getBooleanExtra("crash", false)) {
                        val intent = Intent(this, Home::class.java)
                        intent.putExtra(
                            "ride_details",
                            this.intent.getSerializableExtra("ride_details") as RideDetails?
                        )
                        intent.putExtra("crash", true)
                        startActivity(intent)

                    } else
                        startActivity(Intent(this, Home::class.java))
                } else
                    startActivity(Intent(this, SelectCab::class.java))
            } else
                startActivity(Intent(this, Login::class.java))
        }
    }

}
