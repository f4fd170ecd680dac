/*
 * Holds one car's identifier and position as strings, plus an optional map marker. The constructor
 * and the setters reject a null id, latitude or longitude, while the marker may stay null.
 */
package com.mirazo.captain.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import com.google.android.gms.maps.model.Marker;

public final class DriverCabModel {

    /**
     * The marker is the only field with no null check, so a car can be created before it has a
     * marker and be given one later through setMarker.
     */
    @SerializedName("marker")
    private Marker marker;

    @SerializedName("car_id")
    private String carId;

    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    public DriverCabModel(Marker marker, String carId, String latitude, String longitude) {
        // Gson builds instances without calling this constructor, because the class has no no-arg
        // constructor, so these checks apply only to direct calls.
        Intrinsics.checkNotNullParameter(carId, "carId");
        Intrinsics.checkNotNullParameter(latitude, "latitude");
        Intrinsics.checkNotNullParameter(longitude, "longitude");
        this.marker = marker;
        this.carId = carId;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final String getCarId() {
        return this.carId;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    public final Marker getMarker() {
        return this.marker;
    }

    public final void setCarId(String carId) {
        Intrinsics.checkNotNullParameter(carId, "<set-?>");
        this.carId = carId;
    }

    public final void setLatitude(String latitude) {
        Intrinsics.checkNotNullParameter(latitude, "<set-?>");
        this.latitude = latitude;
    }

    public final void setLongitude(String longitude) {
        Intrinsics.checkNotNullParameter(longitude, "<set-?>");
        this.longitude = longitude;
    }

    public final void setMarker(Marker marker) {
        this.marker = marker;
    }
}
