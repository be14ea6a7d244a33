/*
 * Response type that adds one GetChargeResult payload to the fields BaseResponse declares.
 */
package com.selmetix.data.base.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.selmetix.data.base.bean.GetChargeResult;

public class GetChargeResponse extends BaseResponse {

	/**
	 * fastjson reads this field from the JSON key items, whatever the Java field is called.
	 */
	@JSONField(name = "items")
	private GetChargeResult result;

	public GetChargeResult getResult() {
		return result;
	}

	public void setResult(GetChargeResult result) {
		this.result = result;
	}
}
