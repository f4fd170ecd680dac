/*
 * Gson TypeToken for UserDetails, used to parse the verify_otp response.
 */
package com.mirazo.captain.activity

import com.google.gson.reflect.TypeToken
import com.mirazo.captain.user.model.UserDetails

class UserDetailsTypeToken : TypeToken<UserDetails>()
