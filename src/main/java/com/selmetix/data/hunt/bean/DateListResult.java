/*
 * Maps the engagement key to a list of Date beans through JSONField. Date here is the app's bean
 * from data.base.bean, not java.util.Date.
 */
package com.selmetix.data.hunt.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.data.base.bean.Date;

import java.util.List;

/**
 * One page of dates; the list is null when the key is missing.
 */
public class DateListResult {

    @JSONField(name = "engagement")
    private List<Date> dateList;

    public List<Date> getDateList() {
        return dateList;
    }

    public void setDateList(List<Date> dateList) {
        this.dateList = dateList;
    }
}
