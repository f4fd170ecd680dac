package com.mirazo.captain.user.model;

import com.orm.SugarRecord;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One speed sample taken during a ride: speed as text, the time in milliseconds and the position.
 * diff is filled in by the speed report (the running total of slow seconds).
 */
public class SpeedData extends SugarRecord {
    private String speed;
    private Long time;
    private String latitude;
    private String longitude;
    private Float diff;

    public SpeedData() {
    }

    public SpeedData(String speed, Long time, String latitude, String longitude) {
        this.speed = speed;
        this.time = time;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getSpeed() {
        return speed;
    }

    public Long getTime() {
        return time;
    }

    public String getTimeInFormat() {
        return time == null ? "" : new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date(time));
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public Float getDiff() {
        return diff;
    }

    public void setDiff(Float diff) {
        this.diff = diff;
    }
}
