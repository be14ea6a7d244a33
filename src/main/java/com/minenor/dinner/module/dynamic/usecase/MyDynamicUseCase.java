/*
 * Turns a GetMyDynamicRequest into an Observable of LoveDynamicResponse. It creates a MyDynamicApi
 * from the injected Retrofit and calls its editProfile method with the request wrapped by
 * WrapperRequest.Builder.
 */
package com.minenor.dinner.module.dynamic.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.dynamic.api.MyDynamicApi;
import com.minenor.dinner.module.dynamic.request.GetMyDynamicRequest;
import com.minenor.dinner.module.dynamic.response.LoveDynamicResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class MyDynamicUseCase extends Usecase<GetMyDynamicRequest, LoveDynamicResponse> {
    private Retrofit mRetrofit;

    @Inject
    public MyDynamicUseCase(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Override
    protected Observable<LoveDynamicResponse> buildUsecaseObservable(GetMyDynamicRequest request) {
        // A new implementation of MyDynamicApi is built for each Observable; the Retrofit is the
        // only state this class keeps.
        MyDynamicApi api = mRetrofit.create(MyDynamicApi.class);
        return api.editProfile(new WrapperRequest.Builder(request).build());
    }
}
