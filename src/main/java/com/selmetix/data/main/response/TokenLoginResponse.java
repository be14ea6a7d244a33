package com.selmetix.data.main.response;

import com.selmetix.base.response.BaseResponse;

/**
 * 描述：用户token登录接口
 */
public class TokenLoginResponse extends BaseResponse
{
}
