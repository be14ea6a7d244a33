/*
 * Reply that binds the "items" key to a single ColectInfo; CollectSubscriber passes the reply to
 * the view when the error code is 0.
 */
package com.minenor.dinner.module.mine.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.minenor.dinner.module.mine.model.ColectInfo;

public class CollectResponse extends BaseResponse {
    @JSONField(name = "items")
    private ColectInfo colectInfo;

    public ColectInfo getColectInfo() {
        return colectInfo;
    }

    public void setColectInfo(ColectInfo colectInfo) {
        this.colectInfo = colectInfo;
    }
}
