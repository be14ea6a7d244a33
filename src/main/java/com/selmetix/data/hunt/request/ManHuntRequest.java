/*
 * Extends PageRequest with five filters and a rand value. The string fields stay null unless set,
 * so fastjson leaves them out, while the two int flags always go out.
 */
package com.selmetix.data.hunt.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.request.PageRequest;

/**
 * Paged list of men (the woman's home and her search result). Paging fields come from
 * PageRequest; the filters are left null when not chosen, the car and house flags are always sent
 * (1 required, 0 not).
 */
public class ManHuntRequest extends PageRequest {

    /**
     * Goes out as query_rand and is omitted while null.
     */
    @JSONField(name = "query_rand")
    private String rand;

    private String age;

    /**
     * Goes out as annual_income, a string passed on as given.
     */
    @JSONField(name = "annual_income")
    private String annualIncome;

    private String abode;

    /**
     * A primitive int, so a new request sends 0 until setCar_confirm changes it; the snake-case
     * field name is itself the JSON key.
     */
    private int car_confirm;

    /**
     * Follows the same rule as car_confirm: it defaults to 0 and is always written.
     */
    private int house_confirm;

    public String getRand() {
        return rand;
    }

    public void setRand(String rand) {
        this.rand = rand;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAnnualIncome() {
        return annualIncome;
    }

    public void setAnnualIncome(String annualIncome) {
        this.annualIncome = annualIncome;
    }

    public String getAbode() {
        return abode;
    }

    public void setAbode(String abode) {
        this.abode = abode;
    }

    public int getCar_confirm() {
        return car_confirm;
    }

    public void setCar_confirm(int car_confirm) {
        this.car_confirm = car_confirm;
    }

    public int getHouse_confirm() {
        return house_confirm;
    }

    public void setHouse_confirm(int house_confirm) {
        this.house_confirm = house_confirm;
    }
}
