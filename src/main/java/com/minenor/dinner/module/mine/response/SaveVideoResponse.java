/*
 * Reply whose JSON "items" value fastjson binds to one VideoInfoSec; the remaining fields come
 * from BaseResponse.
 */
package com.minenor.dinner.module.mine.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.minenor.dinner.module.mine.model.VideoInfoSec;

public class SaveVideoResponse extends BaseResponse {
    /**
     * Without this name the parser would match the field by its own name rather than by the
     * "items" key.
     */
    @JSONField(name = "items")
    private VideoInfoSec videoInfoSec;

    public VideoInfoSec getVideoInfoSec() {
        return videoInfoSec;
    }

    public void setVideoInfoSec(VideoInfoSec videoInfoSec) {
        this.videoInfoSec = videoInfoSec;
    }
}
