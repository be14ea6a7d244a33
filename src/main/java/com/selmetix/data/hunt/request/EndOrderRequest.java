package com.selmetix.data.hunt.request;

import com.selmetix.base.request.BaseRequest;

/**
 * Adds no fields; only what BaseRequest carries is sent.
 */
public class EndOrderRequest extends BaseRequest{
    //结束闪约的约会资源请求类
}
