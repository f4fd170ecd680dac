/*
 * Holds summary figures read from JSON: trips, distance, earnings and available hours as strings,
 * and balance as a nullable Double.
 */
package com.mirazo.captain.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class Summary implements Serializable {

    /**
     * The string fields default to empty, so a missing value such as trips must be checked before
     * it is parsed.
     */
    @SerializedName("trips")
    private String trips = "";

    @SerializedName("distance_travelled")
    private String distance_travelled = "";

    @SerializedName("earnings")
    private String earnings = "";

    /**
     * Balance is the only boxed number and has no setter or default, so it is null when absent,
     * and unboxing it into a double then throws.
     */
    @SerializedName("balance")
    private Double balance;

    /**
     * The field and its accessors are named hours, while the JSON key is available_hours.
     */
    @SerializedName("available_hours")
    private String hours = "";

    public final Double getBalance() {
        return this.balance;
    }

    public final String getDistance_travelled() {
        return this.distance_travelled;
    }

    public final String getEarnings() {
        return this.earnings;
    }

    public final String getHours() {
        return this.hours;
    }

    public final String getTrips() {
        return this.trips;
    }

    public final void setDistance_travelled(String distance_travelled) {
        Intrinsics.checkNotNullParameter(distance_travelled, "<set-?>");
        this.distance_travelled = distance_travelled;
    }

    public final void setEarnings(String earnings) {
        Intrinsics.checkNotNullParameter(earnings, "<set-?>");
        this.earnings = earnings;
    }

    public final void setHours(String hours) {
        Intrinsics.checkNotNullParameter(hours, "<set-?>");
        this.hours = hours;
    }

    public final void setTrips(String trips) {
        Intrinsics.checkNotNullParameter(trips, "<set-?>");
        this.trips = trips;
    }
}
