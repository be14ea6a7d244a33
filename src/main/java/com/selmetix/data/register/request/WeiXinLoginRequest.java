/*
 * Request body for a WeChat login that carries two strings, serialized by fastjson under
 * snake_case keys.
 */
package com.selmetix.data.register.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.request.BaseRequest;

public class WeiXinLoginRequest extends BaseRequest {

    /**
     * Sent as union_id, not unionId; renaming this key changes what the server receives.
     */
    @JSONField(name = "union_id")
    private String unionId;

    /**
     * Sent as wx_content; the field holds whatever string the caller sets.
     */
    @JSONField(name = "wx_content")
    private String wxContent;

    public WeiXinLoginRequest() {
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getWxContent() {
        return wxContent;
    }

    public void setWxContent(String wxContent) {
        this.wxContent = wxContent;
    }
}
