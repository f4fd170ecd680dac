/*
 * Holds one RideDetails, set by the constructor and replaceable through setRideDetails; there is
 * no no-argument constructor.
 */
package com.mirazo.captain.model;

public class new_request {
    public RideDetails getRideDetails() {
        return rideDetails;
    }

    public void setRideDetails(RideDetails rideDetails) {
        this.rideDetails = rideDetails;
    }

    private RideDetails rideDetails;

    public new_request(RideDetails rideDetails) {
        this.rideDetails = rideDetails;
    }
}
