/*
 * Maps a fare response onto plain fields through Gson's SerializedName keys: account, discount,
 * extra-mile, total and final amounts, plus a list of itemised charges held in BillDetailsBean.
 * Every amount arrives and stays a string, so any arithmetic needs the caller to parse it first.
 * Getters and setters only read and write the fields; nothing here checks one amount against
 * another or derives one from another.
 */
package com.mirazo.captain.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class final_fare_response {
    /**
     * Stays null when the response has no bill_details key; an empty JSON array gives an empty
     * list instead.
     */
    @SerializedName("bill_details")
    private List<BillDetailsBean> billDetails;
    /**
     * Like every String field here, it stays null if its key is missing from the response.
     */
    @SerializedName("bonus_account")
    private String bonusAccount;
    @SerializedName("discount_price")
    private String discountPrice;
    @SerializedName("extra_mile")
    private String extraMile;
    @SerializedName("extra_mile_charge")
    private String extraMileCharge;
    @SerializedName("final_price")
    private String finalPrice;
    @SerializedName("main_account")
    private String mainAccount;
    @SerializedName("total_charge")
    private String totalCharge;
    @SerializedName("total_fare")
    private String totalFare;

    /**
     * Returns the field itself, not a copy, so changes made to the list change this object.
     */
    public List<BillDetailsBean> getBillDetails() {
        return billDetails;
    }

    public String getBonusAccount() {
        return bonusAccount;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getExtraMile() {
        return extraMile;
    }

    public String getExtraMileCharge() {
        return extraMileCharge;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public String getMainAccount() {
        return mainAccount;
    }

    public String getTotalCharge() {
        return totalCharge;
    }

    public String getTotalFare() {
        return totalFare;
    }

    public void setBillDetails(List<BillDetailsBean> billDetails) {
        this.billDetails = billDetails;
    }

    public void setBonusAccount(String bonusAccount) {
        this.bonusAccount = bonusAccount;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setExtraMile(String extraMile) {
        this.extraMile = extraMile;
    }

    public void setExtraMileCharge(String extraMileCharge) {
        this.extraMileCharge = extraMileCharge;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setMainAccount(String mainAccount) {
        this.mainAccount = mainAccount;
    }

    public void setTotalCharge(String totalCharge) {
        this.totalCharge = totalCharge;
    }

    public void setTotalFare(String totalFare) {
        this.totalFare = totalFare;
    }

    /**
     * Static, so Gson can build each charge line without an enclosing fare object; each entry
     * pairs a charge_type value with its charge_amount string.
     */
    public static class BillDetailsBean {
        @SerializedName("charge_amount")
        private String chargeAmount;
        @SerializedName("charge_type")
        private String chargeType;

        public String getChargeAmount() {
            return chargeAmount;
        }

        public String getChargeType() {
            return chargeType;
        }

        public void setChargeAmount(String chargeAmount) {
            this.chargeAmount = chargeAmount;
        }

        public void setChargeType(String chargeType) {
            this.chargeType = chargeType;
        }
    }
}
