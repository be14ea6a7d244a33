/*
 * Request body for a house authentication submission, holding a token, the house address and
 * number as strings, and a list of image entries. Every accessor is a plain get or set, and none
 * of them checks its value.
 */
package com.minenor.dinner.module.mine.request;

import com.selmetix.base.request.BaseRequest;
import com.minenor.dinner.module.mine.model.ImgInfo;

import java.util.ArrayList;

public class CommitHouseAuthRequst extends BaseRequest {
    private String token;
    private String house_address;
    private String house_num;

    public ArrayList<ImgInfo> getPhoto() {
        return photo;
    }

    public void setPhoto(ArrayList<ImgInfo> photo) {
        this.photo = photo;
    }

    /**
     * Declared after its accessors; setPhoto stores the caller's ArrayList reference as given, so
     * later changes the caller makes to that list show up in this request.
     */
    private ArrayList<ImgInfo> photo;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getHouse_address() {
        return house_address;
    }

    public void setHouse_address(String house_address) {
        this.house_address = house_address;
    }

    public String getHouse_num() {
        return house_num;
    }

    public void setHouse_num(String house_num) {
        this.house_num = house_num;
    }
}
