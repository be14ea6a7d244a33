package com.selmetix.data.main.request;

import com.selmetix.base.request.BaseRequest;

/**
 * 描述：用户token登录接口
 */
public class TokenLoginRequest extends BaseRequest
{
}
