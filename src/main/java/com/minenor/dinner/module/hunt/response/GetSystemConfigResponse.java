/*
 * Response for system config: fastjson maps the JSON key items onto a SystemConfigInfo, next to
 * the fields inherited from BaseResponse.
 */
package com.minenor.dinner.module.hunt.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.minenor.dinner.module.hunt.bean.SystemConfigInfo;

public class GetSystemConfigResponse extends BaseResponse {

    /**
     * Parsing follows the key items, so renaming this field leaves parsing unchanged.
     */
    @JSONField(name = "items")
    private SystemConfigInfo systemConfigInfo;

    public SystemConfigInfo getSystemConfigInfo() {
        return systemConfigInfo;
    }

    public void setSystemConfigInfo(SystemConfigInfo systemConfigInfo) {
        this.systemConfigInfo = systemConfigInfo;
    }
}
