/*
 * Request body for Wx binding. It carries a token plus a union id and content, which fastjson
 * serializes under the snake_case keys given in their annotations.
 */
package com.minenor.dinner.module.mine.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.request.BaseRequest;

public class BindWxRequest extends BaseRequest {

    /**
     * Backs the overridden getToken and setToken below, so calls made through a BaseRequest
     * reference also read and write this field.
     */
    private String token;

    @JSONField(name = "union_id")
    private String unionId;

    @JSONField(name = "wx_content")
    private String wxContent;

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

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }
}
