package com.mirazo.captain.user.model;

import com.orm.SugarRecord;

/**
 * One position recorded during a ride, kept as text as received.
 */
public class LatLongData extends SugarRecord {
    private String latitude;
    private String longitude;

    public LatLongData() {
    }

    public LatLongData(String latitude, String longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
