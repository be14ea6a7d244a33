/*
 * Response for public page info: fastjson maps the JSON key items onto a PublicPageFatherInfo,
 * next to the fields inherited from BaseResponse.
 */
package com.minenor.dinner.module.hunt.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.minenor.dinner.module.hunt.bean.PublicPageFatherInfo;

public class GetPublicPageInfoResponse extends BaseResponse {

    /**
     * Parsing follows the key items, not the field name.
     */
    @JSONField(name = "items")
    private PublicPageFatherInfo publicPageFatherInfo;

    public PublicPageFatherInfo getPublicPageFatherInfo() {
        return publicPageFatherInfo;
    }

    public void setPublicPageFatherInfo(PublicPageFatherInfo publicPageFatherInfo) {
        this.publicPageFatherInfo = publicPageFatherInfo;
    }


}
