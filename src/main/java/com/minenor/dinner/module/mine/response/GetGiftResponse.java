/*
 * Reply whose "items" key holds a single MyGiftFatherInfo, parsed by fastjson and read through
 * GetGiftSubscriber's success branch.
 */
package com.minenor.dinner.module.mine.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.minenor.dinner.module.mine.model.MyGiftFatherInfo;

public class GetGiftResponse extends BaseResponse {
    @JSONField(name = "items")
    private MyGiftFatherInfo infos;

    public MyGiftFatherInfo getInfos() {
        return infos;
    }

    public void setInfos(MyGiftFatherInfo infos) {
        this.infos = infos;
    }
}
