/*
 * Callback receiving either an error message with a code, or a message with parsed user details.
 */
package unnamed;

import com.mirazo.captain.user.model.UserDetails;

public interface UserDetailsCallback2 {
    void onError(String message, int code);

    void onSuccess(String message, UserDetails userDetails);
}
