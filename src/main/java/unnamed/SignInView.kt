package unnamed

import com.mirazo.captain.user.model.UserDetails

/** What the sign-in page does with the answer to its login request. */
interface SignInView {
    fun showErrorMessage(msg: String, from: Int)

    fun onSignInSuccess(userDetails: UserDetails)
}
