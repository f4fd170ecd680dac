/*
 * Adapts a generic error and success listener to UserDetailsCallback2. Errors are forwarded with
 * their code. Success data is parsed from JSON into UserDetails with Gson and then handed on with
 * the message.
 */
package unnamed;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.mirazo.captain.user.model.UserDetails;

public final class UserDetailsResponseHandler implements ErrorListener {
    public Context context;
    public UserDetailsCallback2 listener;

    @Override
    public void onError(String message, int code, int extra) {
        Intrinsics.checkNotNullParameter(message, "message");
        UserDetailsCallback2 userDetailsListener = this.listener;
        Intrinsics.checkNotNull(userDetailsListener);
        userDetailsListener.onError(message, code);
    }

    @Override
    public void onSuccess(String data, String message, int code, int extra) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(message, "message");
        // A JSON null body makes Gson return null, which the expression check below turns into an
        // exception before the callback runs.
        UserDetails userDetails = (UserDetails) new Gson().fromJson(data, new UserDetailsTypeToken().getType());
        UserDetailsCallback2 userDetailsListener = this.listener;
        Intrinsics.checkNotNull(userDetailsListener);
        Intrinsics.checkNotNullExpressionValue(userDetails, "response");
        userDetailsListener.onSuccess(message, userDetails);
    }
}
