/*
 * Car certification bean; status, request time and proof pictures come from ConfirmItem, and only
 * brand and model are added here, each null when absent.
 */
package com.selmetix.data.base.bean;

/**
 * Car certification: brand and model of the car.
 */
public class CarConfirmInfo extends ConfirmItem {

    private String car_brand;

    private String car_type;

    public CarConfirmInfo() {
    }

    public String getCar_brand() {
        return car_brand;
    }

    public void setCar_brand(String car_brand) {
        this.car_brand = car_brand;
    }

    public String getCar_type() {
        return car_type;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }
}
