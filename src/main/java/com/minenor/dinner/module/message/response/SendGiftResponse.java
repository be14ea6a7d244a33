package com.minenor.dinner.module.message.response;

import com.selmetix.base.response.BaseResponse;

/**
 * Reply of user/send_gift; callers read just the outcome (errCode, errMsg).
 */
public class SendGiftResponse extends BaseResponse {
}
