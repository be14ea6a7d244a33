/*
 * Combines a user's basic profile, status flags and date list into one serializable record that
 * fastjson fills from JSON. The nested objects come from "basic" and "status", and the dates and
 * their count come from "engagement" and "engagement_count".
 */
package com.selmetix.data.base.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class UserInfo implements DisplayItem, Serializable {
    @JSONField(name = "basic")
    private BasicUserInfo basic;
    @JSONField(name = "status")
    private Status status;
    /**
     * dateCount is read separately from the list, so it can differ from dateList.size(). It stays
     * 0 if the key is absent.
     */
    @JSONField(name = "engagement_count")
    private int dateCount;
    /**
     * Only java.util.List is imported, so Date here is the Date class in this package, not
     * java.util.Date. The list stays null if the key is missing.
     */
    @JSONField(name = "engagement")
    private List<Date> dateList;
    //个性签名
    private String satisfactory;

    public String getSatisfactory() {
        return satisfactory;
    }

    public void setSatisfactory(String satisfactory) {
        this.satisfactory = satisfactory;
    }

    public BasicUserInfo getBasic() {
        return basic;
    }

    public void setBasic(BasicUserInfo basic) {
        this.basic = basic;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public int getDateCount() {
        return dateCount;
    }

    public void setDateCount(int dateCount) {
        this.dateCount = dateCount;
    }

    public List<Date> getDateList() {
        return dateList;
    }

    public void setDateList(List<Date> dateList) {
        this.dateList = dateList;
    }

}
