package com.minenor.dinner.module.message.request;

import com.selmetix.base.request.BaseRequest;

/**
 * The date state with every chat partner and the unread notification count; only the token is sent.
 */
public class GetDinnerMessageListRequest extends BaseRequest {
}
