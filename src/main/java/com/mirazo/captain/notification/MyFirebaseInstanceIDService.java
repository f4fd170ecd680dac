package com.mirazo.captain.notification;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.ArrayList;

import unnamed.lr0;

/**
 * Keeps the latest messaging token in private preferences and announces it with a local broadcast.
 */
public final class MyFirebaseInstanceIDService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String s) {
        Log.d("MyFirebaseInstanceIDService", "onTokenRefresh: refreshedToken  -- " + s);
        SharedPreferences pref = getApplicationContext().getSharedPreferences("ah_firebase", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("regId", s);
        // commit() writes synchronously, so the stored "regId" is in place before the broadcast
        // below goes out.
        editor.commit();

        sendRegistrationToServer(s);
    }

    private void sendRegistrationToServer(String token) {
        Log.d("MyFirebaseInstanceIDService", "sendRegistrationToServer: " + token);
        Intent intent = new Intent("registrationComplete");
        intent.putExtra("token", token);

        // Local broadcast of the token: obtain the shared broadcast manager instance
        lr0 manager;
        // Creates the shared instance at most once under the lock on lr0.e, so concurrent callers
        // get the same one.
        synchronized (lr0.e) {
            if (lr0.f == null) {
                lr0.f = new lr0(getApplicationContext());
            }
            manager = lr0.f;
        }
        synchronized (manager.b) {
            intent.getAction();
            String resolvedType = intent.resolveTypeIfNeeded(manager.a.getContentResolver());
            intent.getData();
            String scheme = intent.getScheme();
            intent.getCategories();
            // 8 is the intent's debug-log-resolution flag
            int debug;
            if ((intent.getFlags() & 8) != 0) {
                debug = 1;
            } else {
                debug = 0;
            }
            if (debug != 0) {
                Log.v("LocalBroadcastManager", "Resolving type " + resolvedType + " scheme " + scheme + " of intent " + intent);
            }
            // Receivers are looked up by the "registrationComplete" action. If none are
            // registered, nothing further happens.
            ArrayList list = manager.c.get(intent.getAction());
            if (list != null) {
                if (debug != 0) {
                    Log.v("LocalBroadcastManager", "Action list: " + list);
                }
                if (list.size() > 0) {
                    lr0.c receiverRecord = (lr0.c) list.get(0);
                    if (debug != 0) {
                        receiverRecord.getClass();
                        Log.v("LocalBroadcastManager", "Matching against filter null");
                    }
                    receiverRecord.getClass();
                    throw null;
                }
            }
        }
    }


}
