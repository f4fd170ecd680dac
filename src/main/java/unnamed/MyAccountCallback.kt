package unnamed

import com.mirazo.captain.user.model.UserDetails

/** The outcome of edit_profile, as UserDetailsResponseHandler hands it on: a refusal, or the captain. */
interface MyAccountCallback : UserDetailsCallback2 {
    fun showMessage(msg: String?, shouldLogout: Int)

    fun proceedToVerify(userDetails: UserDetails?, message: String?)

    override fun onError(message: String, code: Int) = showMessage(message, code)

    override fun onSuccess(message: String, userDetails: UserDetails) = proceedToVerify(userDetails, message)
}
