package com.mirazo.captain.activity

import com.mirazo.captain.user.model.UserDetails
import unnamed.TypeToken

/**
 * Gives Gson the UserDetails type used by OTPVerification.onSuccess.
 */
class UserDetailsTypeToken : TypeToken<UserDetails>()
