/*
 * Names the users to unblock; one request can clear several at once.
 */
package com.minenor.dinner.module.mine.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Request for taking users off the black list; to_uid holds one uid or several joined by commas,
 * e.g. "3,8,9".
 */
public class RemoveBlackListRequst extends BaseRequest {
    /**
     * A single user is just that uid, e.g. "3", with no comma.
     */
    private String to_uid;

    public String getTo_uid() {
        return to_uid;
    }

    public void setTo_uid(String to_uid) {
        this.to_uid = to_uid;
    }
}
