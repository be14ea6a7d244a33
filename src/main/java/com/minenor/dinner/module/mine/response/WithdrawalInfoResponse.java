/*
 * Reply whose "items" value fastjson parses into one WithdrawalInfoResult, which callers reach
 * through getResult.
 */
package com.minenor.dinner.module.mine.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.minenor.dinner.module.mine.model.WithdrawalInfoResult;

public class WithdrawalInfoResponse extends BaseResponse {
    /**
     * A reply without this key leaves result null.
     */
    @JSONField(name = "items")
    private WithdrawalInfoResult result;

    public WithdrawalInfoResult getResult() {
        return result;
    }

    public void setResult(WithdrawalInfoResult result) {
        this.result = result;
    }
}
