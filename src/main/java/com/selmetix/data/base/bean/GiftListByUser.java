/*
 * Top of the gift-wall chain: GiftListByUser holds GiftInfoByUserFather entries, and each of those
 * holds a GiftInfoByUser. Callers must null-check the list before they iterate it.
 */
package com.selmetix.data.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The gifts a user received; pic_data is null when the key is absent.
 */
public class GiftListByUser implements Serializable {

    private List<GiftInfoByUserFather> pic_data;

    public GiftListByUser() {
    }

    public List<GiftInfoByUserFather> getPic_data() {
        return pic_data;
    }

    public void setPic_data(List<GiftInfoByUserFather> pic_data) {
        this.pic_data = pic_data;
    }
}
