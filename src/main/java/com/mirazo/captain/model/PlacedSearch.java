/*
 * Represents one saved or searched place as read from JSON, and is used by both FavouriteResponse
 * and RideDetails. It holds two int ids, a favourite flag stored as an int, coordinates as strings
 * and several descriptive text fields. Every string field starts empty and its setter rejects
 * null, so an object filled only through code never holds a null string. The int fields have
 * unguarded setters.
 */
package com.mirazo.captain.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class PlacedSearch implements Serializable {
    /**
     * Because the class keeps its implicit no-arg constructor, Gson runs these initialisers first
     * and then overwrites only the keys that are present. A missing string key therefore leaves an
     * empty string, and a missing int key leaves 0.
     */
    @SerializedName("address")
    private String address = "";
    @SerializedName("address_id")
    private int addressId;
    @SerializedName("area")
    private String area = "";
    @SerializedName("building_name")
    private String buildingName = "";
    @SerializedName("fav_address_id")
    private int favAddressId;
    /**
     * The favourite flag is an int, not a boolean; its getter is isFavourite() and its setter is
     * setFavourite(int). No range is enforced, so any int from the JSON is kept as it is.
     */
    @SerializedName("is_favourite")
    private int isFavourite;
    /**
     * Latitude and longitude stay as text, so callers must parse them and must handle the empty
     * default, which is not a number.
     */
    @SerializedName("latitude")
    private String latitude = "";
    @SerializedName("longitude")
    private String longitude = "";
    @SerializedName("name")
    private String name = "";
    @SerializedName("street_address")
    private String streetAddress = "";
    @SerializedName("time")
    private String time = "";

    public final String getAddress() {
        return this.address;
    }

    public final int getAddressId() {
        return this.addressId;
    }

    public final String getArea() {
        return this.area;
    }

    public final String getBuildingName() {
        return this.buildingName;
    }

    public final int getFavAddressId() {
        return this.favAddressId;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    public final String getName() {
        return this.name;
    }

    public final String getStreetAddress() {
        return this.streetAddress;
    }

    public final String getTime() {
        return this.time;
    }

    public final int isFavourite() {
        return this.isFavourite;
    }

    public final void setAddress(String address) {
        Intrinsics.checkNotNullParameter(address, "<set-?>");
        this.address = address;
    }

    public final void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public final void setArea(String area) {
        Intrinsics.checkNotNullParameter(area, "<set-?>");
        this.area = area;
    }

    public final void setBuildingName(String buildingName) {
        Intrinsics.checkNotNullParameter(buildingName, "<set-?>");
        this.buildingName = buildingName;
    }

    public final void setFavAddressId(int favAddressId) {
        this.favAddressId = favAddressId;
    }

    public final void setFavourite(int isFavourite) {
        this.isFavourite = isFavourite;
    }

    public final void setLatitude(String latitude) {
        Intrinsics.checkNotNullParameter(latitude, "<set-?>");
        this.latitude = latitude;
    }

    public final void setLongitude(String longitude) {
        Intrinsics.checkNotNullParameter(longitude, "<set-?>");
        this.longitude = longitude;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setStreetAddress(String streetAddress) {
        Intrinsics.checkNotNullParameter(streetAddress, "<set-?>");
        this.streetAddress = streetAddress;
    }

    public final void setTime(String time) {
        Intrinsics.checkNotNullParameter(time, "<set-?>");
        this.time = time;
    }
}
