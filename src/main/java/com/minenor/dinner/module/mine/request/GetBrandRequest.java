package com.minenor.dinner.module.mine.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Request for the list of car brands; it sends only the token that BaseRequest holds.
 */
public class GetBrandRequest extends BaseRequest {
}
