/*
 * Field-less reply; CommitCarSubscriber decides success from the error code and message it
 * inherits from BaseResponse.
 */
package com.minenor.dinner.module.mine.response;

import com.selmetix.base.response.BaseResponse;

public class CommitCarResponse extends BaseResponse {
}
