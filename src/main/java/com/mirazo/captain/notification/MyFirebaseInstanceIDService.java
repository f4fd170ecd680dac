/*
 * Receives each new Firebase Cloud Messaging registration token, saves it under regId in the
 * private ah_firebase preferences, then rebroadcasts it inside the app as a registrationComplete
 * intent with a token extra. No network call is made here; delivery ends with the local broadcast.
 */
package com.mirazo.captain.notification;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        Log.d("MyFirebaseInstanceIDService", "onTokenRefresh: refreshedToken  -- " + token);
        SharedPreferences pref = getApplicationContext().getSharedPreferences("ah_firebase", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("regId", token);
        // commit() writes synchronously, so the stored token is in place before the broadcast goes
        // out.
        editor.commit();

        sendRegistrationToServer(token);
    }

    private void sendRegistrationToServer(String token) {
        Log.d("MyFirebaseInstanceIDService", "sendRegistrationToServer: " + token);
        Intent intent = new Intent("registrationComplete");
        intent.putExtra("token", token);

        // Local broadcast of the token: obtain the shared broadcast manager instance
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }


}
