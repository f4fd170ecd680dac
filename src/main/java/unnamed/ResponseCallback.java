package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.mirazo.captain.R;

/**
 * Bridges one API call to the shared response handler, tagging every outcome with the request id
 * so the listener can tell concurrent requests apart.
 */
public final class ResponseCallback implements ApiCallback<ResponsePayload> {
    public final ErrorListener callback;
    public final ApiResponseHandler handler;
    public final int requestId;

    public ResponseCallback(ApiResponseHandler handlerResponse, int i, ErrorListener errorListener) {
        this.handler = handlerResponse;
        this.requestId = i;
        this.callback = errorListener;
    }

    @Override // unnamed.ApiCallback
    public void onFailure(ApiCall<ResponsePayload> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        t.printStackTrace();
        // Every failure reaches the listener as the internal server error text with code 500,
        // whatever the throwable was.
        this.callback.showError(this.handler.context.getString(R.string.internal_server_error), 500, this.requestId);
    }

    @Override // unnamed.ApiCallback
    public void onResponse(ApiCall<ResponsePayload> call, ApiResponse<ResponsePayload> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Every delivered response goes to the handler with the same request id and listener.
        this.handler.handleResponse(response, this.requestId, this.callback);
    }
}
