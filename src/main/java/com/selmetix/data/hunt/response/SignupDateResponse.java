/*
 * Response to signing up for a date. The date id has no @JSONField, so it maps to the JSON key
 * dateId. CODE_SUCCESS is 0.
 */
package com.selmetix.data.hunt.response;

import com.selmetix.base.response.BaseResponse;

/**
 * 描述：报名约会接口
 */
public class SignupDateResponse extends BaseResponse
{
    public static final int CODE_SUCCESS = 0;

    // 约会的id
    private String dateId;

    public String getDateId()
    {
        return dateId;
    }

    public void setDateId(String dateId)
    {
        this.dateId = dateId;
    }
}
