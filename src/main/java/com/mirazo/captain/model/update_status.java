/*
 * Carries a status change for one ride: the ride id, the new status and the amount collected, all
 * as strings. The constructor sets all three, and setters can replace any of them later.
 */
package com.mirazo.captain.model;

public class update_status {

    private String ride_id;
    private String status;
    private String collected_amount;

    public String getCollected_amount() {
        return collected_amount;
    }

    public void setCollected_amount(String collected_amount) {
        this.collected_amount = collected_amount;
    }

    public String getRide_id() {
        return ride_id;
    }

    public void setRide_id(String ride_id) {
        this.ride_id = ride_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * No value is checked here; null or empty strings pass straight through.
     */
    public update_status(String ride_id, String status,String collected_amount) {
        this.ride_id = ride_id;
        this.status = status;
        this.collected_amount = collected_amount;
    }
}
