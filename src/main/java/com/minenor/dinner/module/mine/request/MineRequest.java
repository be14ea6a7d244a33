package com.minenor.dinner.module.mine.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Request for the logged-in user's own profile; it sends only the token that BaseRequest holds.
 */
public class MineRequest extends BaseRequest {
}
