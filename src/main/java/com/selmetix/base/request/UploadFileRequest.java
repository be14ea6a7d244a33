/*
 * A null list uploads nothing; the inherited token is sent as a separate multipart part, not as
 * JSON.
 */
package com.selmetix.base.request;

import com.selmetix.base.bean.UploadFile;

import java.util.List;

/**
 * The files of a form to upload before the form itself is sent. Entries may be null or "add"
 * tiles; UploadFileUsecase skips them.
 */
public class UploadFileRequest extends BaseRequest {

    /**
     * The same UploadFile objects are updated in place during the upload, so the caller sees their
     * URLs afterwards.
     */
    private List<UploadFile> uploadFileList;

    public List<UploadFile> getUploadFileList() {
        return uploadFileList;
    }

    public void setUploadFileList(List<UploadFile> uploadFileList) {
        this.uploadFileList = uploadFileList;
    }
}
