/*
 * Bridges a Retrofit call to the app's error listener for one request id. Any HTTP response,
 * success or error, goes to the handler's handleResponse with the id and listener. A failed call
 * instead reports a localized internal server error.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.mirazo.captain.R;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResponseCallback implements Callback<ResponseBody> {
    public final ErrorListener callback;
    public final ApiRequest handler;
    public final int requestId;

    public ResponseCallback(ApiRequest handler, int requestId, ErrorListener errorListener) {
        this.handler = handler;
        this.requestId = requestId;
        this.callback = errorListener;
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // The throwable is only printed; the listener always gets the same message with code 500
        // and this requestId.
        t.printStackTrace();
        this.callback.onError(this.handler.context.getString(R.string.internal_server_error), 500, this.requestId);
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        this.handler.handleResponse(response, this.requestId, this.callback);
    }
}
