/*
 * Wraps a single PublicPageInfo under a data field, read and written through plain accessors.
 */
package com.minenor.dinner.module.hunt.bean;

public class PublicPageFatherInfo {

    private PublicPageInfo data;

    public PublicPageInfo getData() {
        return data;
    }

    public void setData(PublicPageInfo data) {
        this.data = data;
    }
}
