/*
 * Reply that maps the JSON "items" value onto a single SettingInfo, keeping the error code and
 * message from BaseResponse.
 */
package com.minenor.dinner.module.mine.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.minenor.dinner.module.mine.model.SettingInfo;

public class SettingResponse extends BaseResponse {
    @JSONField(name = "items")
    private SettingInfo settingInfo;

    public SettingInfo getSettingInfo() {
        return settingInfo;
    }

    public void setSettingInfo(SettingInfo settingInfo) {
        this.settingInfo = settingInfo;
    }
}
