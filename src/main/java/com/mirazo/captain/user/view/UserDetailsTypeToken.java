package com.mirazo.captain.user.view;

import com.mirazo.captain.user.model.UserDetails;

import unnamed.TypeToken;

/**
 * Subclassing keeps UserDetails as the type argument at runtime. MyAccount.onSuccess relies on
 * this to parse responses.
 */
public final class UserDetailsTypeToken extends TypeToken<UserDetails> {
}
