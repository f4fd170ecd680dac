package com.mirazo.captain.model;

/**
 * Wraps a single RideDetails, passed in at construction or through the setter.
 */
public class new_request {
    public RideDetails getRideDetails() {
        return RideDetails;
    }

    public void setRideDetails(RideDetails rideDetails) {
        RideDetails = rideDetails;
    }

    /**
     * The field shares its name with its type; in expressions the name resolves to this field.
     */
    private RideDetails RideDetails;

    public new_request(RideDetails ride_request) {
        this.RideDetails = ride_request;
    }
}
