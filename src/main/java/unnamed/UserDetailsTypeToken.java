/*
 * Gson type token capturing UserDetails as the target type for parsing.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.mirazo.captain.user.model.UserDetails;

public final class UserDetailsTypeToken extends TypeToken<UserDetails> {
}
