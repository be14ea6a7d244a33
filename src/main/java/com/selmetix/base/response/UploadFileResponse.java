/*
 * Carries the stored file's URL as a plain string, which UploadFileUsecase copies onto the
 * UploadFile when errCode is 0.
 */
package com.selmetix.base.response;

/**
 * The reply to one uploaded file; "items" holds the URL under which the server keeps it.
 */
public class UploadFileResponse extends BaseResponse {

    private String items;

    public String getItems() {
        return items;
    }

    public void setItems(String items) {
        this.items = items;
    }
}
