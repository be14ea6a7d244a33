/*
 * Base bean for the certification records; subclasses inherit these fields and Serializable, and
 * each field fills from the key of the same name.
 */
package com.selmetix.data.base.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What every certification (car, house, job) carries: review status (1 = passed), time of the
 * request in seconds and the proof pictures. pic_data is an ArrayList because callers put it in
 * intent extras as a Serializable.
 */
public class ConfirmItem implements Serializable {

    /**
     * 0 when the key is missing, which reads as not passed.
     */
    private int status;

    /**
     * Multiply by 1000 before DateUtil.getHowLong, which takes milliseconds.
     */
    private long create_time;

    private ArrayList<ImgInfoByRz> pic_data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public ArrayList<ImgInfoByRz> getPic_data() {
        // Returns the list itself, null when absent, so a caller's changes show in this object.
        return pic_data;
    }

    public void setPic_data(ArrayList<ImgInfoByRz> pic_data) {
        this.pic_data = pic_data;
    }
}
