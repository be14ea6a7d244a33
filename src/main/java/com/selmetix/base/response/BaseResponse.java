/*
 * Holds the status that every reply carries; subclasses add the payload fields.
 */
package com.selmetix.base.response;

/**
 * Base of every server reply: {"errCode": 0, "errMsg": "...", "items": ...}. errCode 0 is success;
 * each subclass maps "items" to its own payload.
 */
public class BaseResponse {

    /**
     * An errCode missing from the JSON stays 0, which PageLoader and UploadFileUsecase read as
     * success.
     */
    private int errCode;

    private String errMsg;

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
