package unnamed

import com.google.gson.Gson
import com.mirazo.captain.user.model.UserDetails

/** Listens to the login request: the captain the server returns, or its refusal, goes to the presenter. */
class SignInModel : ErrorListener {
    var presenter: SignInView? = null

    override fun onSuccess(data: String, message: String, code: Int, tag: Int) {
        presenter?.onSignInSuccess(Gson().fromJson(data, UserDetails::class.java))
    }

    override fun onError(message: String, code: Int, tag: Int) {
        presenter?.showErrorMessage(message, code)
    }
}
