package com.minenor.dinner.module.hunt.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Asks for the gift and aim lists of the date forms (user/post_basic_info); carries only the
 * token.
 */
public class GetPublicPageRequest extends BaseRequest {
}
