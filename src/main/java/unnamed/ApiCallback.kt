package unnamed

import com.mirazo.captain.user.model.UserDetails

/** The result of a profile request, tagged with the request code it was sent with. */
interface ApiCallback {
    fun onUserDetailsResult(userDetails: UserDetails, code: Int)

    fun onError(message: String, status: Int, code: Int)
}
