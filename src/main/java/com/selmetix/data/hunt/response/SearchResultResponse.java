package com.selmetix.data.hunt.response;

import com.selmetix.base.response.BaseResponse;

/**
 * 描述：搜索结果接口
 */
public class SearchResultResponse extends BaseResponse
{
}
