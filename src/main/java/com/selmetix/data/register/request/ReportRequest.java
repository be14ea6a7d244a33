/*
 * Sends four fields on top of the BaseRequest fields, three of them renamed by JSONField: desc is
 * the Java name for the content key and photos for photo. Since Photo holds only ids and file
 * links, evidence pictures must already be uploaded.
 */
package com.selmetix.data.register.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.data.base.bean.Photo;

import java.util.List;

/**
 * Reports the user sent as "to_uid": the chosen reason ("type"), the free text ("content") and
 * the uploaded evidence pictures ("photo").
 */
public class ReportRequest extends BaseRequest {

    @JSONField(name = "to_uid")
    private String toUid;

    private String type;

    @JSONField(name = "content")
    private String desc;

    /**
     * When left null, fastjson omits the photo key.
     */
    @JSONField(name = "photo")
    private List<Photo> photos;

    public ReportRequest() {
    }

    public String getToUid() {
        return toUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public void setPhotos(List<Photo> photos) {
        this.photos = photos;
    }
}
