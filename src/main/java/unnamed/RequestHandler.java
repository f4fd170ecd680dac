package unnamed;

import android.content.Context;

/** One API request's context and the listener that its result is handed on to. */
public final class RequestHandler implements ErrorListener {
    public Context context;
    public ErrorListener listener;

    @Override
    public void onSuccess(String data, String message, int code, int tag) {
        listener.onSuccess(data, message, code, tag);
    }

    @Override
    public void onError(String message, int code, int tag) {
        listener.onError(message, code, tag);
    }
}
