/*
 * Groups the three certification records read from the user's confirm object; keys match field
 * names, so car_confirm here is an object while BasicUserInfo's car_confirm is an int flag.
 */
package com.selmetix.data.base.bean;

import java.io.Serializable;

/**
 * A user's certifications; each part is null when its key is absent.
 */
public class ConfirmInfo implements Serializable {

    private CarConfirmInfo car_confirm;

    private HouseConfirmInfo house_confirm;

    private JobConfirmInfo job_confirm;

    public ConfirmInfo() {
    }

    /**
     * Null-check each getter, since the reply can lack any of the three.
     */
    public CarConfirmInfo getCar_confirm() {
        return car_confirm;
    }

    public void setCar_confirm(CarConfirmInfo car_confirm) {
        this.car_confirm = car_confirm;
    }

    public HouseConfirmInfo getHouse_confirm() {
        return house_confirm;
    }

    public void setHouse_confirm(HouseConfirmInfo house_confirm) {
        this.house_confirm = house_confirm;
    }

    public JobConfirmInfo getJob_confirm() {
        return job_confirm;
    }

    public void setJob_confirm(JobConfirmInfo job_confirm) {
        this.job_confirm = job_confirm;
    }
}
