/*
 * Provides the network call for the user's post type. buildUsecaseObservable wraps the
 * GetPostTypeRequest in a WrapperRequest and calls editProfile on the GetPostTypeApi proxy that
 * Retrofit builds. It returns an Observable of GetUserPostTypeResponse.
 */
package com.minenor.dinner.module.message.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.message.api.GetPostTypeApi;
import com.minenor.dinner.module.message.request.GetPostTypeRequest;
import com.minenor.dinner.module.message.response.GetUserPostTypeResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetPostTypeUseCase extends Usecase<GetPostTypeRequest, GetUserPostTypeResponse> {

    private Retrofit mRetrofit;

    @Inject
    public GetPostTypeUseCase(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    @Override
    protected Observable<GetUserPostTypeResponse> buildUsecaseObservable(GetPostTypeRequest request) {
        GetPostTypeApi mCreateDinnerApi = mRetrofit.create(GetPostTypeApi.class);
        // The Observable is returned unsubscribed, so whoever subscribes to it decides when the
        // request is sent.
        return mCreateDinnerApi.editProfile(new WrapperRequest.Builder(request).build());
    }
}
