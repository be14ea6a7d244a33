/*
 * Body of the car authentication call: brand and type as text plus the uploaded photos, sent next
 * to the BaseRequest token.
 */
package com.minenor.dinner.module.mine.request;

import com.minenor.dinner.module.mine.model.ImgInfo;
import com.selmetix.base.request.BaseRequest;

import java.util.ArrayList;

/**
 * Request for car authentication; the underscore field names match the JSON keys directly.
 */
public class CommitCarAuthRequst extends BaseRequest {
    /**
     * Both car fields are plain text; nothing here checks them.
     */
    private String car_brand;
    private String car_type;
    /**
     * Photos of the car, each an ImgInfo holding the uploaded URL.
     */
    private ArrayList<ImgInfo> photo;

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

    public ArrayList<ImgInfo> getPhoto() {
        return photo;
    }

    /**
     * The list is stored as given, not copied, so changes the caller makes before sending also
     * change the request.
     */
    public void setPhoto(ArrayList<ImgInfo> photo) {
        this.photo = photo;
    }
}
