/*
 * Reply type with no fields of its own; BindWxSubscriber reads only the error code and message it
 * inherits from BaseResponse.
 */
package com.minenor.dinner.module.mine.response;

import com.selmetix.base.response.BaseResponse;

public class BindWxResponse extends BaseResponse {
}
