// Stand-in for com.google.android.gms.location.GeofencingEvent (play-services-location, whose
// geofencing cannot run here): reads back the transition or the error that GeofencingClient put
// into the intent it sent.
package com.google.android.gms.location;

import android.content.Intent;

public final class GeofencingEvent {
    static final String EXTRA_TRANSITION = "com.google.android.gms.location.EXTRA_TRANSITION";
    static final String EXTRA_ERROR_CODE = "com.google.android.gms.location.EXTRA_ERROR_CODE";

    private final int transition;
    private final int errorCode;

    private GeofencingEvent(int transition, int errorCode) {
        this.transition = transition;
        this.errorCode = errorCode;
    }

    /** Null when the intent carries no geofencing event. */
    public static GeofencingEvent fromIntent(Intent intent) {
        if (intent == null || !(intent.hasExtra(EXTRA_TRANSITION) || intent.hasExtra(EXTRA_ERROR_CODE))) {
            return null;
        }
        return new GeofencingEvent(intent.getIntExtra(EXTRA_TRANSITION, -1), intent.getIntExtra(EXTRA_ERROR_CODE, -1));
    }

    public boolean hasError() {
        return errorCode != -1;
    }

    /** A GeofenceStatusCodes value, or -1. */
    public int getErrorCode() {
        return errorCode;
    }

    /** A Geofence.GEOFENCE_TRANSITION_* value, or -1 for an error. */
    public int getGeofenceTransition() {
        return transition;
    }
}
