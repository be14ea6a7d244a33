/*
 * Declares no fields, so the request holds only BaseRequest's data.
 */
package com.selmetix.data.hunt.request;

import com.selmetix.base.request.BaseRequest;

public class GetRedPkgRequest extends BaseRequest{
    //客户定制红包的请求类
}
