package com.mirazo.captain.model;

import unnamed.JsonKey;
import unnamed.NullChecksKt;

/**
 * Every value, counts and amounts included, is held as text and starts as "" until set. Callers
 * that do arithmetic must parse these values and handle the empty default.
 */
public final class CaptainPortalDetails {

    @JsonKey("available_hours")
    private String availableHours = "";

    @JsonKey("rating")
    private String rating = "";

    @JsonKey("acceptance_rate")
    private String acceptanceRate = "";

    @JsonKey("completed_ride")
    private String completedRide = "";

    @JsonKey("total_amount")
    private String totalAmount = "";

    @JsonKey("trip_count")
    private String tripCount = "";

    @JsonKey("cancelled_trip_count")
    private String cancelledTripCount = "";

    @JsonKey("cancelled_trip_amount")
    private String cancelledTripAmount = "";

    @JsonKey("cash_trip_count")
    private String cashTripCount = "";

    @JsonKey("cash_trip_amount")
    private String cashTripAmount = "";

    @JsonKey("bonus_count")
    private String bonusCount = "";

    @JsonKey("bonus_amount")
    private String bonusAmount = "";

    @JsonKey("trip_amount")
    private String tripAmount = "";

    @JsonKey("last_due_amount")
    private String lastDueAmount = "";

    @JsonKey("paid_to_go")
    private String paidToGo = "";

    @JsonKey("deductions")
    private String deductions = "";

    /**
     * These two fields keep snake_case names, so their accessors are getPaid_by_go and
     * getMbok_amount rather than camel case.
     */
    @JsonKey("paid_by_go")
    private String paid_by_go = "";

    @JsonKey("mbok_amount")
    private String mbok_amount = "";

    /**
     * Getters return the stored text unchanged; no parsing or formatting happens here.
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
     * Every setter rejects null, so no field is set to null through a setter.
     */
    public final void setAcceptanceRate(String acceptanceRate) {
        NullChecksKt.checkParameter(acceptanceRate, "<set-?>");
        this.acceptanceRate = acceptanceRate;
    }

    public final void setAvailableHours(String availableHours) {
        NullChecksKt.checkParameter(availableHours, "<set-?>");
        this.availableHours = availableHours;
    }

    public final void setBonusAmount(String bonusAmount) {
        NullChecksKt.checkParameter(bonusAmount, "<set-?>");
        this.bonusAmount = bonusAmount;
    }

    public final void setBonusCount(String bonusCount) {
        NullChecksKt.checkParameter(bonusCount, "<set-?>");
        this.bonusCount = bonusCount;
    }

    public final void setCancelledTripAmount(String cancelledTripAmount) {
        NullChecksKt.checkParameter(cancelledTripAmount, "<set-?>");
        this.cancelledTripAmount = cancelledTripAmount;
    }

    public final void setCancelledTripCount(String cancelledTripCount) {
        NullChecksKt.checkParameter(cancelledTripCount, "<set-?>");
        this.cancelledTripCount = cancelledTripCount;
    }

    public final void setCashTripAmount(String cashTripAmount) {
        NullChecksKt.checkParameter(cashTripAmount, "<set-?>");
        this.cashTripAmount = cashTripAmount;
    }

    public final void setCashTripCount(String cashTripCount) {
        NullChecksKt.checkParameter(cashTripCount, "<set-?>");
        this.cashTripCount = cashTripCount;
    }

    public final void setCompletedRide(String completedRide) {
        NullChecksKt.checkParameter(completedRide, "<set-?>");
        this.completedRide = completedRide;
    }

    public final void setDeductions(String deductions) {
        NullChecksKt.checkParameter(deductions, "<set-?>");
        this.deductions = deductions;
    }

    public final void setLastDueAmount(String lastDueAmount) {
        NullChecksKt.checkParameter(lastDueAmount, "<set-?>");
        this.lastDueAmount = lastDueAmount;
    }

    public final void setMbok_amount(String mbok_amount) {
        NullChecksKt.checkParameter(mbok_amount, "<set-?>");
        this.mbok_amount = mbok_amount;
    }

    public final void setPaidToGo(String paidToGo) {
        NullChecksKt.checkParameter(paidToGo, "<set-?>");
        this.paidToGo = paidToGo;
    }

    public final void setPaid_by_go(String paid_by_go) {
        NullChecksKt.checkParameter(paid_by_go, "<set-?>");
        this.paid_by_go = paid_by_go;
    }

    public final void setRating(String rating) {
        NullChecksKt.checkParameter(rating, "<set-?>");
        this.rating = rating;
    }

    public final void setTotalAmount(String totalAmount) {
        NullChecksKt.checkParameter(totalAmount, "<set-?>");
        this.totalAmount = totalAmount;
    }

    public final void setTripAmount(String tripAmount) {
        NullChecksKt.checkParameter(tripAmount, "<set-?>");
        this.tripAmount = tripAmount;
    }

    public final void setTripCount(String tripCount) {
        NullChecksKt.checkParameter(tripCount, "<set-?>");
        this.tripCount = tripCount;
    }
}
