// Stand-in for com.google.android.gms.location.GeofenceStatusCodes (play-services-location, whose
// geofencing cannot run here): the geofencing error codes.
package com.google.android.gms.location;

public final class GeofenceStatusCodes {
    /** Location is off, so no fence can be watched. */
    public static final int GEOFENCE_NOT_AVAILABLE = 1000;
    public static final int GEOFENCE_TOO_MANY_GEOFENCES = 1001;
    public static final int GEOFENCE_TOO_MANY_PENDING_INTENTS = 1002;

    private GeofenceStatusCodes() {
    }
}
