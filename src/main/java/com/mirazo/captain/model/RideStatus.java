/*
 * Holds one ride status as an int id with a name and a message; RideDetails embeds it under the
 * status key.
 */
package com.mirazo.captain.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class RideStatus implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("message")
    private String message;

    @SerializedName("name")
    private String name;

    /**
     * Gson builds instances without this constructor, so a parsed status can carry a null name or
     * message even though the constructor and the setters reject null.
     */
    public RideStatus(String name, String message, int id) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(message, "message");
        this.name = name;
        this.message = message;
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getName() {
        return this.name;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }
}
