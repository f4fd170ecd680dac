// Stand-in for com.google.android.gms.location.GeofencingClient (play-services-location, whose
// geofencing needs the Play services runtime: it answers SERVICE_INVALID here). It keeps the fences
// that the app added, with the PendingIntent of each, for its application (as Play services keeps
// them for the device), and plays the location system when asked: fire() and fail() send that
// PendingIntent with the event that GeofencingEvent.fromIntent reads back.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.util.Pair;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class GeofencingClient {
    /** Per application: request id to fence and the PendingIntent it was added with. */
    private static final Map<Context, Map<String, Pair<Geofence, PendingIntent>>> FENCES = new WeakHashMap<>();

    private final Context context;

    GeofencingClient(Context context) {
        this.context = context.getApplicationContext();
    }

    private Map<String, Pair<Geofence, PendingIntent>> fences() {
        synchronized (FENCES) {
            return FENCES.computeIfAbsent(context, c -> new LinkedHashMap<>());
        }
    }

    /**
     * Fails with GEOFENCE_NOT_AVAILABLE while every location provider is off. A fence whose request
     * id is already registered replaces the old one.
     */
    public Task<Void> addGeofences(GeofencingRequest request, PendingIntent pendingIntent) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return Tasks.forException(new ApiException(new Status(GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE)));
        }
        for (Geofence fence : request.getGeofences()) {
            fences().put(fence.getRequestId(), Pair.create(fence, pendingIntent));
        }
        return Tasks.forResult(null);
    }

    /** Removes every fence that was added with this PendingIntent. */
    public Task<Void> removeGeofences(PendingIntent pendingIntent) {
        fences().values().removeIf(added -> added.second.equals(pendingIntent));
        return Tasks.forResult(null);
    }

    /** The fences in place (not in the real API). */
    public List<Geofence> getGeofences() {
        List<Geofence> all = new ArrayList<>();
        for (Pair<Geofence, PendingIntent> added : fences().values()) {
            all.add(added.first);
        }
        return all;
    }

    /**
     * The device crosses fence requestId (not in the real API): when that fence is in place, has
     * not expired and reports this Geofence.GEOFENCE_TRANSITION_*, its PendingIntent is sent.
     * Returns whether it was.
     */
    public boolean fire(int transition, String requestId) throws PendingIntent.CanceledException {
        Pair<Geofence, PendingIntent> added = fences().get(requestId);
        if (added == null || added.first.isExpired() || (added.first.getTransitionTypes() & transition) == 0) {
            return false;
        }
        added.second.send(context, 0, new Intent().putExtra(GeofencingEvent.EXTRA_TRANSITION, transition));
        return true;
    }

    /**
     * Geofencing stops with a GeofenceStatusCodes error (not in the real API), as when location is
     * turned off: every PendingIntent gets the error and every fence is dropped.
     */
    public void fail(int errorCode) throws PendingIntent.CanceledException {
        Set<PendingIntent> intents = new LinkedHashSet<>();
        for (Pair<Geofence, PendingIntent> added : fences().values()) {
            intents.add(added.second);
        }
        fences().clear();
        for (PendingIntent pendingIntent : intents) {
            pendingIntent.send(context, 0, new Intent().putExtra(GeofencingEvent.EXTRA_ERROR_CODE, errorCode));
        }
    }
}
