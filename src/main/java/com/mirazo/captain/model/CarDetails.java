/*
 * Describes one car as Gson reads it from JSON: an id, a nested CarTypes object, brand, model,
 * colour and plate text, and a selection flag. Both this class and CarTypes are Serializable.
 */
package com.mirazo.captain.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class CarDetails implements Serializable {

    @SerializedName("car_id")
    private int carId;

    @SerializedName("car_type")
    private CarTypes carType;
    /**
     * Has no SerializedName, so Gson matches it under the field name isSelected. setSelected
     * changes it.
     */
    private boolean isSelected;

    @SerializedName("vehicle_brand")
     private  final String vehicleBrand;

     @SerializedName("vehicle_model")
     private   final String vehicleModel;

     @SerializedName("car_color")
     private   final String carColor;

     @SerializedName("car_model")
     private  final String carModel;

     @SerializedName("car_plate")
     private   final String carPlate;

    /**
     * The text fields are final and have no setters, so within this class they receive only these
     * "" values. carType stays null until deserialization sets it.
     */
    public CarDetails() {
        carColor = "";
        carModel = "";
        carPlate = "";
        vehicleBrand = "";
        vehicleModel = "";
    }

    public final String getCarColor() {
        return this.carColor;
    }

    public final int getCarId() {
        return this.carId;
    }

    public final String getCarModel() {
        return this.carModel;
    }

    public final String getCarPlate() {
        return this.carPlate;
    }

    public final CarTypes getCarType() {
        return this.carType;
    }

    public final String getVehicleBrand() {
        return this.vehicleBrand;
    }

    public final String getVehicleModel() {
        return this.vehicleModel;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setCarId(int carId) {
        this.carId = carId;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
