/*
 * Wraps one GiftInfoByUser so that the JSON shape pic_data[i].img maps onto beans; both are
 * Serializable, so an entry and its gift serialize together.
 */
package com.selmetix.data.base.bean;

import java.io.Serializable;

/**
 * One entry of a user's gift wall; the gift itself sits under "img".
 */
public class GiftInfoByUserFather implements Serializable {

    private GiftInfoByUser img;

    public GiftInfoByUserFather() {
    }

    public GiftInfoByUser getImg() {
        return img;
    }

    public void setImg(GiftInfoByUser img) {
        this.img = img;
    }
}
