/*
 * Retrofit endpoint that POSTs a WrapperRequest to user/update_user_info. It returns an RxJava
 * Observable that emits the parsed ProfileEditResponse after subscription.
 */
package com.selmetix.data.register.api;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.data.register.response.ProfileEditResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 描述：用户资料修改接口
 */
public interface ProfileEditApi
{
    @POST("user/update_user_info")
    Observable<ProfileEditResponse> editProfile(@Body WrapperRequest request);
}
