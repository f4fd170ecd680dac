/*
 * Wraps a single ride id; with no annotations, Gson uses the field name ride_id as its key.
 */
package com.mirazo.captain.model;

public class cancel_ride_model {
    private int ride_id;

    public cancel_ride_model(int ride_id) {
        this.ride_id = ride_id;
    }

    public int getRide_id() {
        return ride_id;
    }

    public void setRide_id(int ride_id) {
        this.ride_id = ride_id;
    }
}
