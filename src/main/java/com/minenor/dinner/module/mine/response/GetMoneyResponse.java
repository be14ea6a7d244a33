/*
 * Empty reply type; GetMoneySubscriber uses only the error code and message it inherits.
 */
package com.minenor.dinner.module.mine.response;

import com.selmetix.base.response.BaseResponse;

public class GetMoneyResponse extends BaseResponse {
}
