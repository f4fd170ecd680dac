/*
 * Handles sign-in outcomes for a fragment. An error dismisses the progress dialog and shows an
 * alert on the fragment's activity. A success dismisses the dialog, saves the user and starts one
 * of three screens, chosen by whether the rules were accepted and whether a current car with a
 * non-empty plate exists.
 */
package unnamed

import android.content.Intent
import android.util.Log
import com.mirazo.captain.home.view.Home
import com.mirazo.captain.user.model.UserDetails
import com.mirazo.captain.user.view.EducationalScreen
import com.mirazo.captain.user.view.SelectCab

class SignInPresenter(val fragment: SignInFragment) : SignInView {
    val presenterModel: SignInModel

    init {
        presenterModel = SignInModel()
    }

    override fun showErrorMessage(msg: String, from: Int) {
        dismissProgressDialog()
        showAlert(fragment.activity, msg)
    }

    override fun onSignInSuccess(userDetails: UserDetails) {
        dismissProgressDialog()
        // The user is saved before any screen is started.
        userDetails.save()
        // A value of 0 takes precedence over the car check, and this screen is started without
        // clearing the back stack.
        if (userDetails.getAccepted_rules() == 0) {
            Log.d("user details", userDetails.getAccepted_rules().toString() + "")
            fragment
                .startActivity(
                    Intent(
                        fragment
                            .requireActivity(), EducationalScreen::class.java
                    )
                )
        } else {
            if (userDetails.getCurrentCar() != null && userDetails.getCurrentCar().getCarPlate()!!.length > 0) {
                val intent = Intent(fragment.requireActivity(), Home::class.java)
                // Together these flags make Home the root of a new task, so going back does not
                // return to sign-in.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                // When the entered pin equals this fixed value, a "change_pin" extra is added. The
                // SelectCab branch repeats the same check.
                if (fragment.binding.pin.text.toString()
                        .trim() == "123456"
                ) intent.putExtra("change_pin", "change_pin")
                fragment.startActivity(intent)
            } else {
                // SelectCab is started without flags, so the sign-in screen stays below it.
                val intent = Intent(fragment.requireActivity(), SelectCab::class.java)
                if (fragment.binding.pin.text.toString()
                        .trim() == "123456"
                ) intent.putExtra("change_pin", "change_pin")
                fragment.startActivity(intent)
            }
        }
    }
}
