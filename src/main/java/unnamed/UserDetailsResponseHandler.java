package unnamed;

import android.content.Context;

import com.mirazo.captain.user.model.UserDetails;

/**
 * listener must be set before either callback, or the null check fails; the extra code is never
 * used.
 */
public final class UserDetailsResponseHandler implements ErrorListener {
    public Context context;
    public UserDetailsListener listener;

    @Override
    public void onError(String message, int code, int extra) {
        NullChecksKt.requireParameter(message, "message");
        UserDetailsListener userDetailsListener = this.listener;
        NullChecksKt.requireNotNull(userDetailsListener);
        userDetailsListener.onError(message, code);
    }

    @Override
    public void onSuccess(String data, String message, int code, int extra) {
        NullChecksKt.requireParameter(data, "data");
        NullChecksKt.requireParameter(message, "message");
        // The type token carries the UserDetails type for parsing; a null result fails the check
        // below.
        UserDetails userDetails = (UserDetails) new Gson().c(data, new UserDetailsTypeToken().getType());
        UserDetailsListener userDetailsListener = this.listener;
        NullChecksKt.requireNotNull(userDetailsListener);
        NullChecksKt.requireExpression(userDetails, "response");
        userDetailsListener.onSuccess(message, userDetails);
    }
}
