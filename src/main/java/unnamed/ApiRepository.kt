/*
 * Sends the "get_profile" request with the app headers plus the captain's token, and hands the
 * outcome to the caller's ApiCallback. Each result carries the caller's code, so one callback can
 * tell its requests apart.
 */
package unnamed

import android.app.Activity
import com.mirazo.captain.user.model.UserDetails

/** Fetches the signed-in captain's profile and hands it, parsed, to the callback. */
class ApiRepository {
    fun getUserDetails(activity: Activity, token: String, code: Int, callback: ApiCallback) {
        val handler = UserDetailsResponseHandler()
        handler.context = activity
        handler.listener = object : UserDetailsCallback2 {
            // Turns UserDetailsCallback2's two-argument results into ApiCallback calls, adding the
            // request code to each.
            override fun onError(message: String, status: Int) = callback.onError(message, status, code)

            override fun onSuccess(message: String, userDetails: UserDetails) =
                callback.onUserDetailsResult(userDetails, code)
        }
        val headers = getAppHeaders(activity)
        // Setting the key replaces any Authorization value that the app headers already held.
        headers["Authorization"] = token
        ApiRequest(activity).fetch("get_profile", headers, handler, code)
    }
}
