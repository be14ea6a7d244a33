/*
 * Adds no fields, so the request sends only what BaseRequest supplies.
 */
package com.minenor.dinner.module.dynamic.request;

import com.selmetix.base.request.BaseRequest;

public class GetDynamicNumberRequest extends BaseRequest{
}
