package com.selmetix.data.base.api;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.data.hunt.response.PermissionResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 描述：权限检查接口（聊天、邀约、照片、视频、礼物、闪约）
 */
public interface PermissionApi {

    /**
     * The answer is in errCode (0 = allowed); PermissionUsecase keeps only errCode and errMsg.
     */
    @POST("user/check_power")
    Observable<PermissionResponse> checkPermission(@Body WrapperRequest request);
}
