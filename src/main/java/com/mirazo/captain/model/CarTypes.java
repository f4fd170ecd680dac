/*
 * Describes a car type as Gson reads it from JSON: two integer ids, two photo strings, a type name
 * and a selection flag. The constructor and every string setter reject null, while the ints and
 * the flag accept any value.
 */
package com.mirazo.captain.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class CarTypes implements Serializable {

      @SerializedName("car_id")
      private int carId;

      /**
       * Both car_id and id are kept, and nothing here ties one to the other.
       */
      @SerializedName("id")
      private int id;

      @SerializedName("car_photo")
      private String carPhoto;

      @SerializedName("photo")
      private String photo;
  
      /**
       * The JSON key "type" fills the field named carType, which is read through getCarType.
       */
      @SerializedName("type")
      private String carType;
     /**
      * Not annotated, so Gson matches it under its field name. It holds the selection state that
      * setSelected changes.
      */
     private boolean isSelected;
    /**
     * Throws NullPointerException for a null carPhoto, photo or carType before any field is
     * assigned.
     */
    public CarTypes(int carId, int id, String carPhoto, String photo, String carType, boolean isSelected){
        Intrinsics.checkNotNullParameter(carPhoto, "carPhoto");
        Intrinsics.checkNotNullParameter(photo, "photo");
        Intrinsics.checkNotNullParameter(carType, "carType");
        this.carId = carId;
        this.id = id;
        this.carPhoto = carPhoto;
        this.photo = photo;
        this.carType = carType;
        this.isSelected = isSelected;
    }

    public final int getCarId() {
        return this.carId;
    }

    public final String getCarPhoto() {
        return this.carPhoto;
    }

    public final String getCarType() {
        return this.carType;
    }

    public final int getId() {
        return this.id;
    }

    public final String getPhoto() {
        return this.photo;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setCarId(int carId) {
        this.carId = carId;
    }

    public final void setCarPhoto(String carPhoto) {
        Intrinsics.checkNotNullParameter(carPhoto, "<set-?>");
        this.carPhoto = carPhoto;
    }

    public final void setCarType(String carType) {
        Intrinsics.checkNotNullParameter(carType, "<set-?>");
        this.carType = carType;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setPhoto(String photo) {
        Intrinsics.checkNotNullParameter(photo, "<set-?>");
        this.photo = photo;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
