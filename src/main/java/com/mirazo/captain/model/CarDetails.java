package com.mirazo.captain.model;

import java.io.Serializable;

import unnamed.JsonKey;

/**
 * The five text fields are final and set to "" in the constructor, with no setters, so no code in
 * this class changes them afterwards. carId, carType and isSelected stay mutable, and carType
 * starts as null.
 */
public final class CarDetails implements Serializable {

    @JsonKey("car_id")
    private int carId;

    @JsonKey("car_type")
    private CarTypes carType;
    /**
     * This field has no key annotation, unlike the fields around it.
     */
    private boolean isSelected;

    @JsonKey("vehicle_brand")
     private  final String vehicleBrand;

     @JsonKey("vehicle_model")
     private   final String vehicleModel;

     @JsonKey("car_color")
     private   final String carColor;

     @JsonKey("car_model")
     private  final String carModel;

     @JsonKey("car_plate")
     private   final String carPlate;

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
