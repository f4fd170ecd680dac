/*
 * Posts online_status "2" to the update_online_status endpoint on behalf of the first stored
 * UserDetails record, whether the service is started directly or given work as a JobIntentService.
 * Each request carries the app headers plus that user's token as Authorization and names this
 * service as its listener. Neither callback acts on the reply.
 */
package com.mirazo.captain.configuration;

import kotlin.jvm.internal.Intrinsics;
import com.orm.SugarRecord;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.mirazo.captain.user.model.UserDetails;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiRequest;
import unnamed.AppUtilsKt;

import unnamed.ErrorListener;

/**
 * Serves as its own ErrorListener, so replies to its posts come back to onSuccess and onError
 * below, which only check their arguments.
 */
public final class DestroyService extends JobIntentService implements ErrorListener {
    /**
     * JobIntentService calls this on a background thread for each enqueued work item; the intent
     * is checked non-null but otherwise unused.
     */
    @Override
    public void onHandleWork(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // With no stored user the method returns without sending anything; the table is read again
        // on the next line to take its first row.
        if (SugarRecord.listAll(UserDetails.class).size() != 0) {
            UserDetails userDetails = SugarRecord.listAll(UserDetails.class).get(0);
            Map<String, String> headerParams = AppUtilsKt.getAppHeaders(this);
            Intrinsics.checkNotNullExpressionValue(userDetails, "userDetails");
            String token = userDetails.getToken();
            Intrinsics.checkNotNullExpressionValue(token, "userDetails.token");
            // The raw token becomes the Authorization value, replacing any Authorization entry the
            // app headers already held.
            headerParams.put("Authorization", token);
            Map<String, String> bodyParams = new HashMap<>();
            bodyParams.put("online_status", "2");
            // Request code 200 comes back in onSuccess and onError, and both ignore it.
            new ApiRequest(this).post("update_online_status", headerParams, bodyParams, this, 200);
        }
    }

    /**
     * The failure is dropped; only message is checked non-null.
     */
    @Override
    public void onError(String message, int code, int requestCode) {
        Intrinsics.checkNotNullParameter(message, "message");
    }

    /**
     * Runs when the service is started directly and repeats the request from onHandleWork; the
     * intent is never read, so a null intent on a sticky restart does not stop it.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (SugarRecord.listAll(UserDetails.class).size() != 0) {
            UserDetails userDetails = SugarRecord.listAll(UserDetails.class).get(0);
            Map<String, String> headerParams = AppUtilsKt.getAppHeaders(this);
            Intrinsics.checkNotNullExpressionValue(userDetails, "userDetails");
            String token = userDetails.getToken();
            Intrinsics.checkNotNullExpressionValue(token, "userDetails.token");
            headerParams.put("Authorization", token);
            Map<String, String> bodyParams = new HashMap<>();
            bodyParams.put("online_status", "2");
            new ApiRequest(this).post("update_online_status", headerParams, bodyParams, this, 200);
        }
        // START_STICKY asks the system to recreate the service if its process is killed, which
        // calls this method again and sends the status once more.
        return START_STICKY;
    }

    @Override
    public void onSuccess(String data, String message, int code, int requestCode) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
