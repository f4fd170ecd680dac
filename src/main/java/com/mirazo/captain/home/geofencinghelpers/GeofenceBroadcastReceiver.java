package com.mirazo.captain.home.geofencinghelpers;

import kotlin.jvm.internal.Intrinsics;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

/**
 * Receiver for geofence transition changes.
 *
 * Hands every received intent to {@link GeofenceTransitionsJobIntentService}, which handles it
 * in the background.
 */
public final class GeofenceBroadcastReceiver extends BroadcastReceiver {
    /**
     * Receives incoming intents.
     *
     *  context the application context.
     *  intent  the received intent, passed on unchanged to the job service.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Both arguments are checked before anything is queued, so a null context or intent fails
        // here instead of inside the enqueuer.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        ComponentName component = new ComponentName(context, GeofenceTransitionsJobIntentService.class);
        // 573 is the job id under which the work is queued
        JobIntentService.enqueueWork(context, component, 573, intent);
    }
}
