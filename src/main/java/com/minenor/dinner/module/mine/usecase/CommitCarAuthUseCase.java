/*
 * Creates the Observable for a car-authorization submission. The base Usecase calls
 * buildUsecaseObservable, which makes a CommitCarApi proxy from the injected Retrofit and sends
 * the request wrapped by WrapperRequest, so subscribers receive a CommitCarResponse.
 */
package com.minenor.dinner.module.mine.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.mine.api.CommitCarApi;
import com.minenor.dinner.module.mine.request.CommitCarAuthRequst;
import com.minenor.dinner.module.mine.response.CommitCarResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

//提交车辆认证的http请求
public class CommitCarAuthUseCase extends Usecase<CommitCarAuthRequst,CommitCarResponse>{

    @Inject
    public CommitCarAuthUseCase(Retrofit mRetrofit) {
        this.mRetrofit = mRetrofit;
    }

    private Retrofit mRetrofit;
    @Override
    protected Observable<CommitCarResponse> buildUsecaseObservable(CommitCarAuthRequst request) {
        CommitCarApi api = mRetrofit.create(CommitCarApi.class);
        // The API call receives the WrapperRequest built around the request, not the
        // CommitCarAuthRequst itself.
        return api.getChargeList(new WrapperRequest.Builder(request).build());

    }


}
