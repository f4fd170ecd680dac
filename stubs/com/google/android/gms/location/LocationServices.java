// Stand-in for com.google.android.gms.location.LocationServices (play-services-location, whose
// services need the Play services runtime that cannot run here): hands out the geofencing client.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static GeofencingClient getGeofencingClient(Context context) {
        return new GeofencingClient(context);
    }
}
