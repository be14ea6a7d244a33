/*
 * Reply with no fields of its own, carrying only BaseResponse data.
 */
package com.minenor.dinner.module.mine.response;

import com.selmetix.base.response.BaseResponse;

public class RemoveBlackListResponse extends BaseResponse {
}
