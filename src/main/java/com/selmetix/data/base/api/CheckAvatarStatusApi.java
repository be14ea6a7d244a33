package com.selmetix.data.base.api;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.data.base.response.CheckAvatarStatusResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 描述：头像审核状态接口
 */
public interface CheckAvatarStatusApi {

    /**
     * The reply carries only errCode/errMsg.
     */
    @POST("user/get_avatar_status")
    Observable<CheckAvatarStatusResponse> checkAvatarStatus(@Body WrapperRequest request);
}
