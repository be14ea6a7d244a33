/*
 * Request body carrying an id and a text, both Strings, under the keys "p_id" and "content".
 */
package com.minenor.dinner.module.message.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.request.BaseRequest;

/**
 * A woman refuses the sign-up "p_id"; "content" is the reason.
 */
public class GirlDeAgreeRequest extends BaseRequest {

    @JSONField(name = "p_id")
    private String p_id;

    /**
     * Passed through unchanged; this class sets no limit on its length and does not reject an
     * empty reason.
     */
    @JSONField(name = "content")
    private String content;

    public String getP_id() {
        return p_id;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
