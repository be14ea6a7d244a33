/*
 * Adds no fields; only the common BaseRequest data is sent.
 */
package com.selmetix.data.hunt.request;

import com.selmetix.base.request.BaseRequest;

public class SearchResultRequest extends BaseRequest {
    //约约搜索结果界面的请求类
}
