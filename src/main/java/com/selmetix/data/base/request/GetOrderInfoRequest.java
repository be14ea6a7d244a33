package com.selmetix.data.base.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Marker request type with no fields; only what BaseRequest carries is sent.
 */
public class GetOrderInfoRequest extends BaseRequest {

}
