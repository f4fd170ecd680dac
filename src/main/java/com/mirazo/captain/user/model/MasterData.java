/*
 * Keeps server-sent configuration as one Sugar ORM row: text pages, radii, timings, currency, URLs
 * and numeric settings, plus car types and three sets of cancel reasons. Gson fills the annotated
 * fields by key. When a list field is null, as after setting it to null, its getter returns
 * whatever the string twin last held, so a list once encoded keeps coming back until a non-null
 * list replaces it. Each getter call hands back a newly parsed list object.
 */
package com.mirazo.captain.user.model;

import com.orm.SugarRecord;
import com.google.gson.reflect.TypeToken;
import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.mirazo.captain.model.CancelPolicy;
import com.mirazo.captain.model.CarTypes;

import java.io.Serializable;
import java.util.List;

/**
 * Each of the four lists here has a string twin: myCarTypes, myCancelCancelPolicy, preReason and
 * postReason. The list getters and save() copy a list into its twin, and the getters then rebuild
 * the list from that twin. Unlike the fields around them, the twins carry no SerializedName key.
 */
public class MasterData extends SugarRecord implements Serializable {
    @SerializedName("about_us")
    private String aboutUs;
    @SerializedName("arrived_at_pickup_radius")
    private String arrived_at_pickup_radius;
    /**
     * Its JSON twin is myCancelCancelPolicy, filled by getCancelReasons and save().
     */
    @SerializedName("cancel_reasons")
    private List<CancelPolicy> cancelReasons;
    @SerializedName("captain_code")
    private String captain_code;
    @SerializedName("captain_distance")
    private String captain_distance;
    /**
     * A primitive, so it reads as 0 when the key is missing; captain_policy below behaves the same
     * way.
     */
    @SerializedName("captain_frequency")
    private long captain_frequency;
    @SerializedName("captain_policy")
    private int captain_policy;
    @SerializedName("captain_url")
    private String captain_url;
    /**
     * Its JSON twin is myCarTypes.
     */
    @SerializedName("car_types")
    private List<CarTypes> carTypes;
    @SerializedName("currency")
    private String currency;
    @SerializedName("end_ride_radius")
    private String end_ride_radius;
    @SerializedName("help")
    private String help;
    /**
     * Its JSON twin is postReason.
     */
    @SerializedName("postassigned_cancel_reasons")
    private List<CancelPolicy> postassignedCancelReasons;
    /**
     * Its JSON twin is preReason.
     */
    @SerializedName("preassigned_cancel_reasons")
    private List<CancelPolicy> preassignedCancelReasons;
    @SerializedName("privacy_policy")
    private String privacyPolicy;
    @SerializedName("ride_start_time")
    private String ride_start_time;
    @SerializedName("rider_acceptance_time")
    private String rider_acceptance_time;
    @SerializedName("service_rules")
    private String serviceRules;
    @SerializedName("terms_and_condition")
    private String termsAndCondition;
    /**
     * Setting a twin by hand, as setMyCarTypes does, changes what its getter returns only while
     * the matching list field is null; otherwise the list overwrites the twin first.
     */
    private String myCarTypes="";
    private String myCancelCancelPolicy="";
    private String postReason="";
    private String preReason="";




    /**
     * The only server field with a built-in default; it is kept unless setInfinity_url or a parsed
     * value replaces it.
     */
    @SerializedName("infinity_url")
    private String infinity_url="http://captain-api.example:5000";

    public String getMyCarTypes() {
        return myCarTypes;
    }

    public void setMyCarTypes(String myCarTypes) {
        this.myCarTypes = myCarTypes;
    }

    public String getMyCancelCancelPolicy() {
        return myCancelCancelPolicy;
    }

    public void setMyCancelCancelPolicy(String myCancelCancelPolicy) {
        this.myCancelCancelPolicy = myCancelCancelPolicy;
    }

    public String getPostReason() {
        return postReason;
    }

    public void setPostReason(String postReason) {
        this.postReason = postReason;
    }

    public String getPreReason() {
        return preReason;
    }

    public void setPreReason(String preReason) {
        this.preReason = preReason;
    }

    public String getInfinity_url() {
        return infinity_url;
    }

    public void setInfinity_url(String infinity_url) {
        this.infinity_url = infinity_url;
    }

    public String getAboutUs() {
        return aboutUs;
    }

    public String getArrived_at_pickup_radius() {
        return arrived_at_pickup_radius;
    }

    /**
     * Encoding before decoding lets edits made to a list returned earlier reach the string, since
     * that list is still the field. For example, after removing one of three reasons from a
     * returned list, the next call encodes two and returns a fresh two-item list.
     */
    public List<CancelPolicy> getCancelReasons() {
        if(cancelReasons!=null)
            myCancelCancelPolicy=new Gson().toJson(cancelReasons);
        // If cancelReasons is null, the parse uses the string as last stored, so
        // setCancelReasons(null) does not remove reasons already encoded.
        cancelReasons = new Gson().fromJson(myCancelCancelPolicy, new TypeToken<List<CancelPolicy>>(){}.getType());
        return cancelReasons;
    }

    public String getCaptain_code() {
        return captain_code;
    }

    public String getCaptain_distance() {
        return captain_distance;
    }

    public long getCaptain_frequency() {
        return captain_frequency;
    }

    public int getCaptain_policy() {
        return captain_policy;
    }

    public String getCaptain_url() {
        return captain_url;
    }

    /**
     * Same encode-then-decode round trip as getCancelReasons, on carTypes and myCarTypes; the
     * returned list is a new object on each call, so compare results by content, not identity.
     */
    public List<CarTypes> getCarTypes() {
        if(carTypes!=null)
            myCarTypes=new Gson().toJson(carTypes);
        carTypes = new Gson().fromJson(myCarTypes, new TypeToken<List<CarTypes>>(){}.getType());
        return carTypes;
    }

    public String getCurrency() {
        return currency;
    }

    public String getEnd_ride_radius() {
        return end_ride_radius;
    }

    public String getHelp() {
        return help;
    }

    /**
     * Same round trip on postassignedCancelReasons and postReason.
     */
    public List<CancelPolicy> getPostassignedCancelReasons() {

        if(postassignedCancelReasons!=null)
            postReason=new Gson().toJson(postassignedCancelReasons);
        postassignedCancelReasons = new Gson().fromJson(postReason, new TypeToken<List<CancelPolicy>>(){}.getType());
        return postassignedCancelReasons;
    }

    /**
     * Same round trip on preassignedCancelReasons and preReason.
     */
    public List<CancelPolicy> getPreassignedCancelReasons() {

        if(preassignedCancelReasons!=null)
            preReason=new Gson().toJson(preassignedCancelReasons);
        preassignedCancelReasons = new Gson().fromJson(preReason, new TypeToken<List<CancelPolicy>>(){}.getType());
        return preassignedCancelReasons;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public String getRide_start_time() {
        return ride_start_time;
    }

    public String getRider_acceptance_time() {
        return rider_acceptance_time;
    }

    public String getServiceRules() {
        return serviceRules;
    }

    public String getTermsAndCondition() {
        return termsAndCondition;
    }

    public void setAboutUs(String aboutUs) {
        this.aboutUs = aboutUs;
    }

    public void setArrived_at_pickup_radius(String arrived_at_pickup_radius) {
        this.arrived_at_pickup_radius = arrived_at_pickup_radius;
    }

    /**
     * Only the field changes; myCancelCancelPolicy is rewritten at the next getCancelReasons or
     * save(), and only if the new list is non-null.
     */
    public void setCancelReasons(List<CancelPolicy> cancelReasons) {
        this.cancelReasons = cancelReasons;
    }

    public void setCaptain_code(String captain_code) {
        this.captain_code = captain_code;
    }

    public void setCaptain_distance(String captain_distance) {
        this.captain_distance = captain_distance;
    }

    public void setCaptain_frequency(long captain_frequency) {
        this.captain_frequency = captain_frequency;
    }

    public void setCaptain_policy(int captain_policy) {
        this.captain_policy = captain_policy;
    }

    public void setCaptain_url(String captain_url) {
        this.captain_url = captain_url;
    }

    /**
     * As with setCancelReasons, myCarTypes is untouched until the next getCarTypes or save().
     */
    public void setCarTypes(List<CarTypes> carTypes) {
        this.carTypes = carTypes;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setEnd_ride_radius(String end_ride_radius) {
        this.end_ride_radius = end_ride_radius;
    }

    public void setHelp(String help) {
        this.help = help;
    }

    /**
     * postReason follows only at the next getter call or save(), and a null list leaves it as it
     * was.
     */
    public void setPostassignedCancelReasons(List<CancelPolicy> postassignedCancelReasons) {
        this.postassignedCancelReasons = postassignedCancelReasons;
    }

    /**
     * The same holds for preReason.
     */
    public void setPreassignedCancelReasons(List<CancelPolicy> preassignedCancelReasons) {
        this.preassignedCancelReasons = preassignedCancelReasons;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public void setRide_start_time(String ride_start_time) {
        this.ride_start_time = ride_start_time;
    }

    public void setRider_acceptance_time(String rider_acceptance_time) {
        this.rider_acceptance_time = rider_acceptance_time;
    }

    public void setServiceRules(String serviceRules) {
        this.serviceRules = serviceRules;
    }

    public void setTermsAndCondition(String termsAndCondition) {
        this.termsAndCondition = termsAndCondition;
    }

    /**
     * The four encodings run before super.save() so the written row holds the lists as they are
     * now; a null list leaves its earlier string in the row.
     */
    @Override
    public long save() {
        if(carTypes!=null)
            myCarTypes=new Gson().toJson(carTypes);

        if(cancelReasons!=null)
            myCancelCancelPolicy=new Gson().toJson(cancelReasons);

        if(preassignedCancelReasons!=null)
            preReason=new Gson().toJson(preassignedCancelReasons);

        if(postassignedCancelReasons!=null)
            postReason=new Gson().toJson(postassignedCancelReasons);

        // Passes back the long that SugarRecord.save() returns.
        return super.save();
    }
}
