/*
 * Holds one account's profile as a Sugar ORM row that Gson fills by key: names, contact, bank and
 * licence details, statuses, a token and ids, plus three nested objects for the active ride,
 * current car and today's summary. The nested objects reach the row as JSON strings, which save()
 * refreshes just before writing. Of the three setters for those objects, only setActiveRide resets
 * the string, so a car or summary outlives a null set while the ride does not.
 */
package com.mirazo.captain.user.model;

import com.orm.SugarRecord;
import com.google.gson.reflect.TypeToken;
import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.mirazo.captain.model.CarDetails;
import com.mirazo.captain.model.RideDetails;
import com.mirazo.captain.model.Summary;

import java.io.Serializable;

public class UserDetails extends SugarRecord implements Serializable {
    /**
     * A primitive, so a missing accepted_rules key leaves 0; default_navigation works the same
     * way.
     */
    @SerializedName("accepted_rules")
    private int accepted_rules;
    /**
     * Its JSON twin is myActiveRide.
     */
    @SerializedName("active_ride")
    private RideDetails activeRide;
    @SerializedName("bank_account")
    private String bank_account;
    @SerializedName("bank_account_owner_name")
    private String bank_account_owner_name;
    @SerializedName("captain_id")
    private String captainId;
    @SerializedName("country_code")
    private String countryCode;
    /**
     * Its JSON twin is myCar.
     */
    @SerializedName("current_car")
    private CarDetails currentCar;
    @SerializedName("default_navigation")
    private int default_navigation;
    @SerializedName("email")
    private String email;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("gender")
    private String gender;
    @SerializedName("last_active_date")
    private String lastActiveDate;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("license_number")
    private String licenseNumber;
    @SerializedName("license_photo")
    private String licensePhoto;
    @SerializedName("notification_status")
    private String notificationStatus;
    @SerializedName("occupation_id")
    private String occupationId;
    /**
     * These twins start as null and carry no SerializedName key. Only a non-null object overwrites them.
     */
    private String myActiveRide;
    /**
     * Unlike myActiveRide, myCar and myTodaySummary are never reset by a setter, so once written
     * they stay until a non-null object overwrites them.
     */
    private String myCar;
    private String myTodaySummary;

    @SerializedName("online_status")
    private String onlineStatus;
    @SerializedName("phone_number")
    private String phoneNumber;
    @SerializedName("photo")
    private String photo;
    @SerializedName("registration_date")
    private String registrationDate;
    @SerializedName("status")
    private String status;
    /**
     * Its JSON twin is myTodaySummary.
     */
    @SerializedName("today_summary")
    private Summary todaySummary;
    @SerializedName("token")
    private String token;
    @SerializedName("user_id")
    private String userId;
    /**
     * Defaults to 1. It has no SerializedName key, unlike the fields around it.
     */
    private int language=1;


    public int getAccepted_rules() {
        return accepted_rules;
    }

    /**
     * When activeRide is set, it is first encoded into myActiveRide. The field is then always
     * rebuilt from that string. If activeRide is null, the result comes from the last stored
     * string, which setActiveRide(null) clears. getCurrentCar and getTodaySummary follow the same
     * pattern.
     */
    public RideDetails getActiveRide() {
        // Encoding first keeps edits made to a ride returned by an earlier call, since that ride
        // is still the field. For example, if a caller changes a field of the returned ride, the
        // next call encodes that change into myActiveRide and returns a new RideDetails object
        // carrying it.
        if(activeRide!=null)
            myActiveRide=new Gson().toJson(activeRide);
        // Gson returns null for a null string, so a user whose ride was never encoded, or was
        // cleared by setActiveRide(null), gets null.
        activeRide = new Gson().fromJson(myActiveRide, new TypeToken<RideDetails>(){}.getType());
        return activeRide;
    }

    public String getBank_account() {
        return bank_account;
    }

    public String getBank_account_owner_name() {
        return bank_account_owner_name;
    }

    public String getCaptainId() {
        return captainId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Same round trip through myCar. Because setCurrentCar does not touch myCar,
     * setCurrentCar(null) followed by this call returns the previously encoded car, not null.
     */
    public CarDetails getCurrentCar() {
        if(currentCar!=null)
            myCar = new Gson().toJson(currentCar);
        currentCar = new Gson().fromJson(myCar, new TypeToken<CarDetails>(){}.getType());
        return currentCar;
    }

    public int getDefault_navigation() {
        return default_navigation;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public int getLanguage() {
        return language;
    }

    public String getLastActiveDate() {
        return lastActiveDate;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public String getLicensePhoto() {
        return licensePhoto;
    }

    public String getNotificationStatus() {
        return notificationStatus;
    }

    public String getOccupationId() {
        return occupationId;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPhoto() {
        return photo;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Same round trip through myTodaySummary; as with the car, a null set does not clear the
     * string, so the last encoded summary comes back.
     */
    public Summary getTodaySummary() {
        if(todaySummary!=null)
            myTodaySummary=new Gson().toJson(todaySummary);
        todaySummary = new Gson().fromJson(myTodaySummary, new TypeToken<Summary>(){}.getType());
        return todaySummary;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public void setAccepted_rules(int accepted_rules) {
        this.accepted_rules = accepted_rules;
    }

    /**
     * The string twin is cleared too, so null here means no active ride; a ride set here is encoded
     * again by getActiveRide and save().
     */
    public void setActiveRide(RideDetails activeRide) {
        this.activeRide = activeRide;
        // Clearing is harmless for a non-null ride too: getActiveRide and save() both encode a
        // non-null ride before the string is read.
        this.myActiveRide = null;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public void setBank_account_owner_name(String bank_account_owner_name) {
        this.bank_account_owner_name = bank_account_owner_name;
    }

    public void setCaptainId(String captainId) {
        this.captainId = captainId;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * myCar is left as it was; the new car is encoded only at the next getCurrentCar or save(),
     * and only if it is non-null.
     */
    public void setCurrentCar(CarDetails currentCar) {
        this.currentCar = currentCar;
    }

    public void setDefault_navigation(int default_navigation) {
        this.default_navigation = default_navigation;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public void setLastActiveDate(String lastActiveDate) {
        this.lastActiveDate = lastActiveDate;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public void setLicensePhoto(String licensePhoto) {
        this.licensePhoto = licensePhoto;
    }

    public void setNotificationStatus(String notificationStatus) {
        this.notificationStatus = notificationStatus;
    }

    public void setOccupationId(String occupationId) {
        this.occupationId = occupationId;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Same as setCurrentCar: myTodaySummary keeps its old text until a non-null summary is
     * encoded.
     */
    public void setTodaySummary(Summary todaySummary) {
        this.todaySummary = todaySummary;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The three encodings run before super.save() so the row holds the nested objects as they are
     * now; a null object leaves its string unchanged, which for the ride is null after
     * setActiveRide(null).
     */
    @Override
    public long save() {
        if(currentCar!=null)
            myCar =new Gson().toJson(currentCar);

        if(activeRide!=null)
            myActiveRide = new Gson().toJson(activeRide);

        if(todaySummary!=null)
            myTodaySummary=new Gson().toJson(todaySummary);

        // Passes back the long that SugarRecord.save() returns.
        return super.save();
    }


}
