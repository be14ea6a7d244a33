/*
 * Holds two strings, open_image and open_url, through a plain get and set pair; both are null
 * until set and nothing checks them.
 */
package com.minenor.dinner.module.hunt.bean;

public class SystemConfigInfo {

    private String open_image;
    private String open_url;


    public String getOpen_image() {
        return open_image;
    }

    public void setOpen_image(String open_image) {
        this.open_image = open_image;
    }

    public String getOpen_url() {
        return open_url;
    }

    public void setOpen_url(String open_url) {
        this.open_url = open_url;
    }


}
