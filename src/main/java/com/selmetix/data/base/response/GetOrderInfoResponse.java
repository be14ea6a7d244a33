/*
 * Response type that adds one GetOrderInfoResult payload to the fields BaseResponse declares.
 */
package com.selmetix.data.base.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.selmetix.data.base.bean.GetOrderInfoResult;

public class GetOrderInfoResponse extends BaseResponse {
	/**
	 * fastjson fills this from the JSON key items, so the key stays fixed if the field is renamed.
	 */
	@JSONField(name = "items")
	private GetOrderInfoResult result;

	public GetOrderInfoResult getResult() {
		return result;
	}

	public void setResult(GetOrderInfoResult result) {
		this.result = result;
	}
}
