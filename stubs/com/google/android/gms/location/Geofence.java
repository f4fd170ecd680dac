// Stand-in for com.google.android.gms.location.Geofence (play-services-location, whose geofencing
// needs the Play services runtime that cannot run here): a circle around a point, the transitions
// it reports and how long it lasts.
package com.google.android.gms.location;

import android.os.SystemClock;

public final class Geofence {
    public static final int GEOFENCE_TRANSITION_ENTER = 1;
    public static final int GEOFENCE_TRANSITION_EXIT = 2;
    public static final int GEOFENCE_TRANSITION_DWELL = 4;
    public static final long NEVER_EXPIRE = -1L;

    private final String requestId;
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final int transitionTypes;
    private final long expiresAt;

    private Geofence(Builder b) {
        requestId = b.requestId;
        latitude = b.latitude;
        longitude = b.longitude;
        radius = b.radius;
        transitionTypes = b.transitionTypes;
        expiresAt = b.duration < 0 ? Long.MAX_VALUE : SystemClock.elapsedRealtime() + b.duration;
    }

    public String getRequestId() {
        return requestId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** In metres. */
    public float getRadius() {
        return radius;
    }

    public int getTransitionTypes() {
        return transitionTypes;
    }

    boolean isExpired() {
        return SystemClock.elapsedRealtime() >= expiresAt;
    }

    public static final class Builder {
        private String requestId;
        private double latitude;
        private double longitude;
        private float radius;
        private int transitionTypes;
        private long duration = NEVER_EXPIRE;

        public Builder setRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public Builder setCircularRegion(double latitude, double longitude, float radius) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
            return this;
        }

        /** In milliseconds from now, or NEVER_EXPIRE. */
        public Builder setExpirationDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setTransitionTypes(int transitionTypes) {
            this.transitionTypes = transitionTypes;
            return this;
        }

        /**
         * Builds without any checks here: a missing request id, region or transition types still
         * gives a fence, whereas the library's build throws IllegalArgumentException for them.
         */
        public Geofence build() {
            return new Geofence(this);
        }
    }
}
