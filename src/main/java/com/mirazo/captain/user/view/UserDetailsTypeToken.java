/*
 * Captures UserDetails as a Gson TypeToken so MyAccount can pass its Type to fromJson.
 */
package com.mirazo.captain.user.view;

import com.google.gson.reflect.TypeToken;
import com.mirazo.captain.user.model.UserDetails;

public final class UserDetailsTypeToken extends TypeToken<UserDetails> {
}
