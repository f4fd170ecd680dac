/*
 * Carries two lists of saved places parsed from one response, favourites and recent ones, with
 * each element a PlacedSearch.
 */
package com.mirazo.captain.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public final class FavouriteResponse implements Serializable {

    /**
     * Either list is null when its key is missing from the JSON, since neither field has a
     * default, so callers must check before iterating.
     */
    @SerializedName("favorite_addresses")
    private List<PlacedSearch> favoriteAddresses;

    @SerializedName("recent_addresses")
    private List<PlacedSearch> recentAddresses;

    public final List<PlacedSearch> getFavoriteAddresses() {
        return this.favoriteAddresses;
    }

    public final List<PlacedSearch> getRecentAddresses() {
        return this.recentAddresses;
    }

    public final void setFavoriteAddresses(List<PlacedSearch> favoriteAddresses) {
        this.favoriteAddresses = favoriteAddresses;
    }

    public final void setRecentAddresses(List<PlacedSearch> recentAddresses) {
        this.recentAddresses = recentAddresses;
    }
}
