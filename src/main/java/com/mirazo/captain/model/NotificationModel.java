/*
 * Maps one notification record from JSON: an int id, a date-time string, a photo string and two
 * text fields.
 */
package com.mirazo.captain.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class NotificationModel implements Serializable {
    /**
     * Gson calls the implicit no-arg constructor, so datetime and photo start as empty strings and
     * keep that value when their keys are absent. An explicit JSON null still replaces them with
     * null.
     */
    @SerializedName("datetime")
    private String datetime = "";
    @SerializedName("id")
    private int id;
    /**
     * Message and text have no default and stay null when their keys are absent.
     */
    @SerializedName("message")
    private String message;
    @SerializedName("photo")
    private String photo = "";
    @SerializedName("text")
    private String text;

    public final String getDatetime() {
        return this.datetime;
    }

    public final int getId() {
        return this.id;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getPhoto() {
        return this.photo;
    }

    public final String getText() {
        return this.text;
    }

    public final void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setPhoto(String photo) {
        this.photo = photo;
    }

    public final void setText(String text) {
        this.text = text;
    }
}
