/*
 * Request body that tells the server which registration step to skip; fastjson writes the chosen
 * code under the JSON key skip_type.
 */
package com.selmetix.data.register.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.request.BaseRequest;

public class SkipRequest extends BaseRequest {

    @JSONField(name = "skip_type")
    private String skipType;

    /**
     * The three codes are strings, not numbers, because they are assigned straight into the String
     * field skipType.
     */
    public static final String CODE_SKIP_BINDPHONE = "1";

    public static final String CODE_SKIP_PROFILE = "2";

    public static final String CODE_SKIP_MANPAY = "3";


    public SkipRequest(){

    }

    public String getSkipType() {
        return skipType;
    }

    public void setSkipType(String skipType) {
        this.skipType = skipType;
    }
}
