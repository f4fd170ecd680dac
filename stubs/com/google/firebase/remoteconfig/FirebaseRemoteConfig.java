// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config, which no
// registry serves here). Its values are kept in memory: those this app's tracking and pickup geofence
// read, as its console would publish them. A key it does not hold reads as 0.
package com.google.firebase.remoteconfig;

import java.util.Map;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, Number> values = Map.of(
            "tracker_gps_interval", 5000L,     // ms between location updates
            "tracker_gps_distance", 5L,        // metres between location updates
            "geofence_pickup_distance", 100.0  // metres around the pickup point
    );

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public long getLong(String key) {
        return values.getOrDefault(key, 0).longValue();
    }

    public double getDouble(String key) {
        return values.getOrDefault(key, 0).doubleValue();
    }
}
