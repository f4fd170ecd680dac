/*
 * Describes a rider as read from JSON: an int id, plus name, phone, photo and rating strings. Each
 * string has a non-null default and a setter that rejects null.
 */
package com.mirazo.captain.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class Rider implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name = "";
    /**
     * Keeps this fixed non-empty default when phone_number is absent, so an empty check cannot
     * tell a missing number from a real one.
     */
    @SerializedName("phone_number")
    private String phoneNumber = "9876543210";
    @SerializedName("photo")
    private String photo = "";
    /**
     * Rating is text; an absent key leaves it empty, which callers must handle before parsing it
     * as a number.
     */
    @SerializedName("rating")
    private String rating = "";

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getPhoto() {
        return this.photo;
    }

    public final String getRating() {
        return this.rating;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setPhoneNumber(String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "<set-?>");
        this.phoneNumber = phoneNumber;
    }

    public final void setPhoto(String photo) {
        Intrinsics.checkNotNullParameter(photo, "<set-?>");
        this.photo = photo;
    }

    public final void setRating(String rating) {
        Intrinsics.checkNotNullParameter(rating, "<set-?>");
        this.rating = rating;
    }
}
