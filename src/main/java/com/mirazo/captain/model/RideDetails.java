/*
 * Gathers everything parsed for one ride in a single Serializable object: nested car, rider,
 * status and address objects, fares and distances held as strings, and a few ints. No method
 * computes anything; each getter returns its field and each setter stores its argument. Most
 * setters reject null, but the setters for nested objects, booking reference and ride type accept
 * it. One field, arrivedTime, is filled from the clock when the object is created rather than from
 * a named JSON key.
 */
package com.mirazo.captain.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class RideDetails implements Serializable {

    /**
     * Nested objects have no default, so each is null when its key is missing; read them with a
     * null check.
     */
    @SerializedName("car_details")
    private CarDetails carDetails;

    @SerializedName("car_type")
    private CarTypes carType;

    @SerializedName("dropoff_address")
    private PlacedSearch dropOffAddress;

    @SerializedName("rider")
    private Rider rider;

    @SerializedName("status")
    private RideStatus status;

    /**
     * Money fields default to the string "0" through the implicit no-arg constructor that Gson
     * calls, so an absent key still yields text that parses as zero. An explicit JSON null
     * replaces the default with null.
     */
    @SerializedName("total_fare")
    private String totalFare = "0";

    /**
     * finalPrice, discountPrice, promoCode, discount, walletDebit, tripFare and totalCharge share
     * the "0" default, so each reads as zero text even when the key is omitted.
     */
    @SerializedName("final_price")
    private String finalPrice = "0";

    /**
     * The current, pick-up and drop-off addresses are separate PlacedSearch objects, and each may
     * be null independently of the others.
     */
    @SerializedName("current_address")
    private PlacedSearch currentAddress;

    @SerializedName("pickup_address")
    private PlacedSearch pickUpAddress;

    @SerializedName("discount_price")
    private String discountPrice = "0";

    @SerializedName("promo_code")
    private String promoCode = "0";

    @SerializedName("discount")
    private String discount = "0";

    @SerializedName("wallet_debit")
    private String walletDebit = "0";

    /**
     * Distance and extra-mile values default to the empty string, not "0", so parsing them as
     * numbers needs an empty check first.
     */
    @SerializedName("distance_travelled")
    private String distance_travelled = "";

    @SerializedName("extra_mile_charge")
    private String extraMileCharge = "";

    @SerializedName("extra_mile")
    private String extraMile = "";

    @SerializedName("note")
    private String note = "";

    /**
     * Both account values default to "0.0", a different zero text from the "0" used by the fare
     * fields, so compare them as numbers, not as strings.
     */
    @SerializedName("bonus_account")
    private String bonus_account = "0.0";

    @SerializedName("main_account")
    private String main_account = "0.0";

    @SerializedName("trip_car_type")
    private String trip_car_type = "";

    /**
     * Int fields such as acceptTime and rideId become 0 when absent, since Gson leaves a primitive
     * field untouched for a missing or null value.
     */
    @SerializedName("accept_time")
    private int acceptTime;

    /**
     * breakdown defaults to empty and its setter rejects null, so code that fills it locally must
     * pass at least an empty string.
     */
    @SerializedName("breakdown")
    private String breakdown = "";

    /**
     * The field is named totalPrice but reads the estimated_cost key, so getTotalPrice returns the
     * estimate from the JSON, not total_fare or total_charge.
     */
    @SerializedName("estimated_cost")
    private String totalPrice = "0";

    @SerializedName("trip_fare")
    private String tripFare = "0";

    @SerializedName("total_charge")
    private String totalCharge = "0";

    @SerializedName("ride_id")
    private int rideId;

    @SerializedName("ride_type")
    private String rideType = "";

    @SerializedName("booking_reference")
    private String bookingReference = "";

    /**
     * The field and its accessors use payment_method while the JSON key is payment_mode, so
     * changing the annotation changes which key fills them.
     */
    @SerializedName("payment_mode")
    private String payment_method = "";

    @SerializedName("datetime")
    private String datetime = "";

    @SerializedName("distance")
    private String distance = "";

    /**
     * Kept alongside distance as a separate string; neither value is derived from the other here.
     */
    @SerializedName("distance_meter")
    private String distanceInMeter = "";

    @SerializedName("ride_time")
    private String rideTime = "";

    @SerializedName("time")
    private String time = "";

    /**
     * Starts with a fixed non-empty tone name, so a ride parsed without ringtone_type still
     * carries a value.
     */
    @SerializedName("ringtone_type")
    private String ringtoneType = "ride_request_tone";

    /**
     * Maps pickup_to_dropoff_distance; distance, distanceInMeter and this field each come from a
     * different key.
     */
    @SerializedName("pickup_to_dropoff_distance")
    private String distance_drop_off = "";

    @SerializedName("time_drop_off")
    private String time_drop_off = "";

    /**
     * This field has no annotation, so Gson uses its field name, arrivedTime, as the key. When
     * that key is absent, the value is the epoch milliseconds at the moment the object is
     * constructed. Java deserialization of this Serializable class does not rerun the initialiser,
     * so a restored object keeps its stored value instead of reading the clock again.
     */
    private long arrivedTime = System.currentTimeMillis();

    public final int getAcceptTime() {
        return this.acceptTime;
    }

    public final long getArrivedTime() {
        return this.arrivedTime;
    }

    public final String getBonus_account() {
        return this.bonus_account;
    }

    public final String getBookingReference() {
        return this.bookingReference;
    }

    public final String getBreakdown() {
        return this.breakdown;
    }

    public final CarDetails getCarDetails() {
        return this.carDetails;
    }

    public final CarTypes getCarType() {
        return this.carType;
    }

    public final PlacedSearch getCurrentAddress() {
        return this.currentAddress;
    }

    public final String getDatetime() {
        return this.datetime;
    }

    public final String getDiscount() {
        return this.discount;
    }

    public final String getDiscountPrice() {
        return this.discountPrice;
    }

    public final String getDistance() {
        return this.distance;
    }

    public final String getDistanceInMeter() {
        return this.distanceInMeter;
    }

    public final String getDistance_drop_off() {
        return this.distance_drop_off;
    }

    public final String getDistance_travelled() {
        return this.distance_travelled;
    }

    public final PlacedSearch getDropOffAddress() {
        return this.dropOffAddress;
    }

    public final String getExtraMile() {
        return this.extraMile;
    }

    public final String getExtraMileCharge() {
        return this.extraMileCharge;
    }

    public final String getFinalPrice() {
        return this.finalPrice;
    }

    public final String getMain_account() {
        return this.main_account;
    }

    public final String getNote() {
        return this.note;
    }

    public final String getPayment_method() {
        return this.payment_method;
    }

    public final PlacedSearch getPickUpAddress() {
        return this.pickUpAddress;
    }

    public final String getPromoCode() {
        return this.promoCode;
    }

    public final int getRideId() {
        return this.rideId;
    }

    public final String getRideTime() {
        return this.rideTime;
    }

    public final String getRideType() {
        return this.rideType;
    }

    public final Rider getRider() {
        return this.rider;
    }

    public final String getRingtoneType() {
        return this.ringtoneType;
    }

    public final RideStatus getStatus() {
        return this.status;
    }

    public final String getTime() {
        return this.time;
    }

    public final String getTime_drop_off() {
        return this.time_drop_off;
    }

    public final String getTotalCharge() {
        return this.totalCharge;
    }

    public final String getTotalFare() {
        return this.totalFare;
    }

    public final String getTotalPrice() {
        return this.totalPrice;
    }

    public final String getTripFare() {
        return this.tripFare;
    }

    public final String getTrip_car_type() {
        return this.trip_car_type;
    }

    public final String getWalletDebit() {
        return this.walletDebit;
    }

    public final void setAcceptTime(int acceptTime) {
        this.acceptTime = acceptTime;
    }

    /**
     * Replaces the construction-time value. The value is in milliseconds, so a difference of
     * 90,000 from System.currentTimeMillis() is 90 seconds.
     */
    public final void setArrivedTime(long arrivedTime) {
        this.arrivedTime = arrivedTime;
    }

    public final void setBonus_account(String bonus_account) {
        Intrinsics.checkNotNullParameter(bonus_account, "<set-?>");
        this.bonus_account = bonus_account;
    }

    /**
     * Unlike most string setters here, this one and setRideType accept null, so
     * getBookingReference and getRideType may return null after such a call.
     */
    public final void setBookingReference(String bookingReference) {
        this.bookingReference = bookingReference;
    }

    public final void setBreakdown(String breakdown) {
        Intrinsics.checkNotNullParameter(breakdown, "<set-?>");
        this.breakdown = breakdown;
    }

    /**
     * Accepts null, as do the other setters for nested objects. The reference is stored as given,
     * so later changes to the passed object show through this one.
     */
    public final void setCarDetails(CarDetails carDetails) {
        this.carDetails = carDetails;
    }

    public final void setCarType(CarTypes carType) {
        this.carType = carType;
    }

    public final void setCurrentAddress(PlacedSearch currentAddress) {
        this.currentAddress = currentAddress;
    }

    public final void setDatetime(String datetime) {
        Intrinsics.checkNotNullParameter(datetime, "<set-?>");
        this.datetime = datetime;
    }

    public final void setDiscount(String discount) {
        Intrinsics.checkNotNullParameter(discount, "<set-?>");
        this.discount = discount;
    }

    public final void setDiscountPrice(String discountPrice) {
        Intrinsics.checkNotNullParameter(discountPrice, "<set-?>");
        this.discountPrice = discountPrice;
    }

    public final void setDistance(String distance) {
        Intrinsics.checkNotNullParameter(distance, "<set-?>");
        this.distance = distance;
    }

    public final void setDistanceInMeter(String distanceInMeter) {
        Intrinsics.checkNotNullParameter(distanceInMeter, "<set-?>");
        this.distanceInMeter = distanceInMeter;
    }

    public final void setDistance_drop_off(String distance_drop_off) {
        Intrinsics.checkNotNullParameter(distance_drop_off, "<set-?>");
        this.distance_drop_off = distance_drop_off;
    }

    public final void setDistance_travelled(String distance_travelled) {
        Intrinsics.checkNotNullParameter(distance_travelled, "<set-?>");
        this.distance_travelled = distance_travelled;
    }

    public final void setDropOffAddress(PlacedSearch dropOffAddress) {
        this.dropOffAddress = dropOffAddress;
    }

    public final void setExtraMile(String extraMile) {
        Intrinsics.checkNotNullParameter(extraMile, "<set-?>");
        this.extraMile = extraMile;
    }

    public final void setExtraMileCharge(String extraMileCharge) {
        Intrinsics.checkNotNullParameter(extraMileCharge, "<set-?>");
        this.extraMileCharge = extraMileCharge;
    }

    public final void setFinalPrice(String finalPrice) {
        Intrinsics.checkNotNullParameter(finalPrice, "<set-?>");
        this.finalPrice = finalPrice;
    }

    public final void setMain_account(String main_account) {
        Intrinsics.checkNotNullParameter(main_account, "<set-?>");
        this.main_account = main_account;
    }

    public final void setNote(String note) {
        Intrinsics.checkNotNullParameter(note, "<set-?>");
        this.note = note;
    }

    public final void setPayment_method(String payment_method) {
        Intrinsics.checkNotNullParameter(payment_method, "<set-?>");
        this.payment_method = payment_method;
    }

    public final void setPickUpAddress(PlacedSearch pickUpAddress) {
        this.pickUpAddress = pickUpAddress;
    }

    public final void setPromoCode(String promoCode) {
        Intrinsics.checkNotNullParameter(promoCode, "<set-?>");
        this.promoCode = promoCode;
    }

    public final void setRideId(int rideId) {
        this.rideId = rideId;
    }

    public final void setRideTime(String rideTime) {
        Intrinsics.checkNotNullParameter(rideTime, "<set-?>");
        this.rideTime = rideTime;
    }

    public final void setRideType(String rideType) {
        this.rideType = rideType;
    }

    public final void setRider(Rider rider) {
        this.rider = rider;
    }

    public final void setRingtoneType(String ringtoneType) {
        Intrinsics.checkNotNullParameter(ringtoneType, "<set-?>");
        this.ringtoneType = ringtoneType;
    }

    /**
     * Stores the status object by reference; null is allowed, and getStatus then returns null.
     */
    public final void setStatus(RideStatus status) {
        this.status = status;
    }

    public final void setTime(String time) {
        Intrinsics.checkNotNullParameter(time, "<set-?>");
        this.time = time;
    }

    public final void setTime_drop_off(String time_drop_off) {
        Intrinsics.checkNotNullParameter(time_drop_off, "<set-?>");
        this.time_drop_off = time_drop_off;
    }

    public final void setTotalCharge(String totalCharge) {
        Intrinsics.checkNotNullParameter(totalCharge, "<set-?>");
        this.totalCharge = totalCharge;
    }

    public final void setTotalFare(String totalFare) {
        Intrinsics.checkNotNullParameter(totalFare, "<set-?>");
        this.totalFare = totalFare;
    }

    public final void setTotalPrice(String totalPrice) {
        Intrinsics.checkNotNullParameter(totalPrice, "<set-?>");
        this.totalPrice = totalPrice;
    }

    public final void setTripFare(String tripFare) {
        Intrinsics.checkNotNullParameter(tripFare, "<set-?>");
        this.tripFare = tripFare;
    }

    public final void setTrip_car_type(String trip_car_type) {
        Intrinsics.checkNotNullParameter(trip_car_type, "<set-?>");
        this.trip_car_type = trip_car_type;
    }

    public final void setWalletDebit(String walletDebit) {
        Intrinsics.checkNotNullParameter(walletDebit, "<set-?>");
        this.walletDebit = walletDebit;
    }
}
