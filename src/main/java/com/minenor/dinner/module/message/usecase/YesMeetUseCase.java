/*
 * Turns a YesMeetRequest into an Observable of YesMeetResponse by calling YesMeetApi through the
 * Retrofit instance received in the constructor.
 */
package com.minenor.dinner.module.message.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.message.api.YesMeetApi;
import com.minenor.dinner.module.message.request.YesMeetRequest;
import com.minenor.dinner.module.message.response.YesMeetResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class YesMeetUseCase extends Usecase<YesMeetRequest, YesMeetResponse> {

    private Retrofit mRetrofit;

    @Inject
    public YesMeetUseCase(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Override
    protected Observable<YesMeetResponse> buildUsecaseObservable(YesMeetRequest request) {
        // The API proxy is rebuilt from mRetrofit on each call, not stored.
        YesMeetApi api = mRetrofit.create(YesMeetApi.class);
        // The argument sent is the WrapperRequest built from the request.
        return api.editProfile(new WrapperRequest.Builder(request).build());
    }

}
