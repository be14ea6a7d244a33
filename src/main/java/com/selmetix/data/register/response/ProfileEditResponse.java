/*
 * Response whose payload is read from the JSON key items into a ProfileEditResult, on top of the
 * common BaseResponse fields.
 */
package com.selmetix.data.register.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.selmetix.data.register.bean.ProfileEditResult;

public class ProfileEditResponse extends BaseResponse {
    /**
     * The JSON key is items even though the field is named result; fastjson uses this annotation
     * to map them.
     */
    @JSONField(name = "items")
    private ProfileEditResult result;

    public ProfileEditResponse() {
    }


    public ProfileEditResult getResult() {
        return result;
    }

    public void setResult(ProfileEditResult result) {
        this.result = result;
    }
}
