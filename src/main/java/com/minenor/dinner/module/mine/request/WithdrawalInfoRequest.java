/*
 * Request type for fetching withdrawal info. It adds no fields, so its content is only what
 * BaseRequest defines.
 */
package com.minenor.dinner.module.mine.request;

import com.selmetix.base.request.BaseRequest;

public class WithdrawalInfoRequest extends BaseRequest {
}
