/*
 * Declares the Retrofit call that fetches a post type as a GetUserPostTypeResponse.
 */
package com.minenor.dinner.module.message.api;

import com.selmetix.base.request.WrapperRequest;
import com.minenor.dinner.module.message.response.GetUserPostTypeResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit binds this to a POST on user/get_post_type with the wrapped request as the body.
 */
public interface GetPostTypeApi {
    /**
     * Each subscription to the returned Observable sends a fresh POST.
     */
    @POST("user/get_post_type")
    Observable<GetUserPostTypeResponse> editProfile(@Body WrapperRequest request);
}
