// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics. The served firebase-crashlytics
// 19.3.0 cannot run here: it needs an initialised FirebaseApp, the manifest entries that no merger
// adds and the Crashlytics Gradle plugin's build id, and it fetches its settings from Firebase's
// servers. This one writes each recorded exception to the log.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.e("FirebaseCrashlytics", "Recorded exception", throwable);
    }
}
