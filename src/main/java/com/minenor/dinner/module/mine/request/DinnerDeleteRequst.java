/*
 * Deletes one of the user's own dates, named by t_id, sent with the BaseRequest token.
 */
package com.minenor.dinner.module.mine.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Request for deleting one of the user's own dates; t_id is the date's id.
 */
public class DinnerDeleteRequst extends BaseRequest {
    private String t_id;

    public String getT_id() {
        return t_id;
    }

    public void setT_id(String t_id) {
        this.t_id = t_id;
    }
}
