package com.minenor.dinner.module.mine.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Request for the coin packages and the balance; it sends only the token that BaseRequest holds.
 */
public class ChargeRequest extends BaseRequest {
}
