/*
 * Reads a message and an acceptance value from JSON, both as strings that are null when their keys
 * are absent.
 */
package com.mirazo.captain.model;

import com.google.gson.annotations.SerializedName;
public final class RideStatusModel {
    @SerializedName("message")
    private String message;

    /**
     * The acceptance value is text, not a boolean, so callers must compare strings.
     */
    @SerializedName("is_accepted")
    private String isAccepted;

    public final String getMessage() {
        return this.message;
    }

    public final String isAccepted() {
        return this.isAccepted;
    }

    public final void setAccepted(String isAccepted) {
        this.isAccepted = isAccepted;
    }

    public final void setMessage(String message) {
        this.message = message;
    }
}
