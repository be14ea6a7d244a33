/*
 * Reply that maps the JSON "items" value onto one BrandInfos object, which GetBrandSubscriber
 * forwards to the view on success.
 */
package com.minenor.dinner.module.mine.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.minenor.dinner.module.mine.model.BrandInfos;

public class GetBrandResponse extends BaseResponse {
    @JSONField(name = "items")
    private BrandInfos infos;

    public BrandInfos getInfos() {
        return infos;
    }

    public void setInfos(BrandInfos infos) {
        this.infos = infos;
    }
}
