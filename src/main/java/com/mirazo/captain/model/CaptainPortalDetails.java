/*
 * Carries a captain's summary figures as Gson reads them from JSON: hours, rating, rates, trip and
 * cash counts, amounts, bonuses and balances. Every value is kept as a String, so callers must
 * parse any number they need. Every field starts as "", so a key missing from the JSON leaves an
 * empty string rather than null. The setters refuse null, but Gson fills the fields directly and
 * does not go through them.
 */
package com.mirazo.captain.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
public final class CaptainPortalDetails {

    /**
     * Several fields differ from their JSON keys. Gson matches the SerializedName value, not the
     * field name.
     */
    @SerializedName("available_hours")
    private String availableHours = "";

    @SerializedName("rating")
    private String rating = "";

    /**
     * Kept as text exactly as the JSON sent it. No range or format is checked here.
     */
    @SerializedName("acceptance_rate")
    private String acceptanceRate = "";

    @SerializedName("completed_ride")
    private String completedRide = "";

    /**
     * total_amount sits beside trip_amount and the cash and bonus amounts. Nothing here sums them
     * or checks them against each other.
     */
    @SerializedName("total_amount")
    private String totalAmount = "";

    /**
     * Counts and amounts come in pairs (trip, cancelled trip, cash trip, bonus). Each pair is two
     * separate strings, and no link between them is enforced.
     */
    @SerializedName("trip_count")
    private String tripCount = "";

    @SerializedName("cancelled_trip_count")
    private String cancelledTripCount = "";

    @SerializedName("cancelled_trip_amount")
    private String cancelledTripAmount = "";

    @SerializedName("cash_trip_count")
    private String cashTripCount = "";

    @SerializedName("cash_trip_amount")
    private String cashTripAmount = "";

    @SerializedName("bonus_count")
    private String bonusCount = "";

    @SerializedName("bonus_amount")
    private String bonusAmount = "";

    @SerializedName("trip_amount")
    private String tripAmount = "";

    /**
     * last_due_amount and deductions are plain text as well. Any sign they carry is whatever the
     * JSON held.
     */
    @SerializedName("last_due_amount")
    private String lastDueAmount = "";

    @SerializedName("paid_to_go")
    private String paidToGo = "";

    @SerializedName("deductions")
    private String deductions = "";

    /**
     * This field and mbok_amount keep their JSON keys as field names, which is why their getters
     * and setters carry underscores.
     */
    @SerializedName("paid_by_go")
    private String paid_by_go = "";

    @SerializedName("mbok_amount")
    private String mbok_amount = "";

    /**
     * Each getter returns the stored string as is, which stays "" until Gson or a setter assigns a
     * value.
     */
    public final String getAcceptanceRate() {
        return this.acceptanceRate;
    }

    public final String getAvailableHours() {
        return this.availableHours;
    }

    public final String getBonusAmount() {
        return this.bonusAmount;
    }

    public final String getBonusCount() {
        return this.bonusCount;
    }

    public final String getCancelledTripAmount() {
        return this.cancelledTripAmount;
    }

    public final String getCancelledTripCount() {
        return this.cancelledTripCount;
    }

    public final String getCashTripAmount() {
        return this.cashTripAmount;
    }

    public final String getCashTripCount() {
        return this.cashTripCount;
    }

    public final String getCompletedRide() {
        return this.completedRide;
    }

    public final String getDeductions() {
        return this.deductions;
    }

    public final String getLastDueAmount() {
        return this.lastDueAmount;
    }

    public final String getMbok_amount() {
        return this.mbok_amount;
    }

    public final String getPaidToGo() {
        return this.paidToGo;
    }

    public final String getPaid_by_go() {
        return this.paid_by_go;
    }

    public final String getRating() {
        return this.rating;
    }

    public final String getTotalAmount() {
        return this.totalAmount;
    }

    public final String getTripAmount() {
        return this.tripAmount;
    }

    public final String getTripCount() {
        return this.tripCount;
    }

    /**
     * Each setter throws NullPointerException on null through the Kotlin intrinsic check, so a
     * setter can never store null. An empty string is accepted.
     */
    public final void setAcceptanceRate(String acceptanceRate) {
        Intrinsics.checkNotNullParameter(acceptanceRate, "<set-?>");
        this.acceptanceRate = acceptanceRate;
    }

    public final void setAvailableHours(String availableHours) {
        Intrinsics.checkNotNullParameter(availableHours, "<set-?>");
        this.availableHours = availableHours;
    }

    public final void setBonusAmount(String bonusAmount) {
        Intrinsics.checkNotNullParameter(bonusAmount, "<set-?>");
        this.bonusAmount = bonusAmount;
    }

    public final void setBonusCount(String bonusCount) {
        Intrinsics.checkNotNullParameter(bonusCount, "<set-?>");
        this.bonusCount = bonusCount;
    }

    public final void setCancelledTripAmount(String cancelledTripAmount) {
        Intrinsics.checkNotNullParameter(cancelledTripAmount, "<set-?>");
        this.cancelledTripAmount = cancelledTripAmount;
    }

    public final void setCancelledTripCount(String cancelledTripCount) {
        Intrinsics.checkNotNullParameter(cancelledTripCount, "<set-?>");
        this.cancelledTripCount = cancelledTripCount;
    }

    public final void setCashTripAmount(String cashTripAmount) {
        Intrinsics.checkNotNullParameter(cashTripAmount, "<set-?>");
        this.cashTripAmount = cashTripAmount;
    }

    public final void setCashTripCount(String cashTripCount) {
        Intrinsics.checkNotNullParameter(cashTripCount, "<set-?>");
        this.cashTripCount = cashTripCount;
    }

    public final void setCompletedRide(String completedRide) {
        Intrinsics.checkNotNullParameter(completedRide, "<set-?>");
        this.completedRide = completedRide;
    }

    public final void setDeductions(String deductions) {
        Intrinsics.checkNotNullParameter(deductions, "<set-?>");
        this.deductions = deductions;
    }

    public final void setLastDueAmount(String lastDueAmount) {
        Intrinsics.checkNotNullParameter(lastDueAmount, "<set-?>");
        this.lastDueAmount = lastDueAmount;
    }

    /**
     * Follows the same null rule as the other setters. The underscored name mirrors the field.
     */
    public final void setMbok_amount(String mbok_amount) {
        Intrinsics.checkNotNullParameter(mbok_amount, "<set-?>");
        this.mbok_amount = mbok_amount;
    }

    public final void setPaidToGo(String paidToGo) {
        Intrinsics.checkNotNullParameter(paidToGo, "<set-?>");
        this.paidToGo = paidToGo;
    }

    public final void setPaid_by_go(String paid_by_go) {
        Intrinsics.checkNotNullParameter(paid_by_go, "<set-?>");
        this.paid_by_go = paid_by_go;
    }

    public final void setRating(String rating) {
        Intrinsics.checkNotNullParameter(rating, "<set-?>");
        this.rating = rating;
    }

    public final void setTotalAmount(String totalAmount) {
        Intrinsics.checkNotNullParameter(totalAmount, "<set-?>");
        this.totalAmount = totalAmount;
    }

    public final void setTripAmount(String tripAmount) {
        Intrinsics.checkNotNullParameter(tripAmount, "<set-?>");
        this.tripAmount = tripAmount;
    }

    public final void setTripCount(String tripCount) {
        Intrinsics.checkNotNullParameter(tripCount, "<set-?>");
        this.tripCount = tripCount;
    }
}
