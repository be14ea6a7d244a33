/*
 * Builds the Observable for a house-authorization submission. Each build creates the
 * CommitHouseApi proxy from the injected Retrofit and calls it with the request wrapped by
 * WrapperRequest; the emitted type is CommitCarResponse, the same response type the car and job
 * use cases emit.
 */
package com.minenor.dinner.module.mine.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.mine.api.CommitHouseApi;
import com.minenor.dinner.module.mine.request.CommitHouseAuthRequst;
import com.minenor.dinner.module.mine.response.CommitCarResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class CommitHouseAuthUseCase extends Usecase<CommitHouseAuthRequst,CommitCarResponse>{

    @Inject
    public CommitHouseAuthUseCase(Retrofit mRetrofit) {
        this.mRetrofit = mRetrofit;
    }

    private Retrofit mRetrofit;
    @Override
    protected Observable<CommitCarResponse> buildUsecaseObservable(CommitHouseAuthRequst request) {
        CommitHouseApi api = mRetrofit.create(CommitHouseApi.class);
        // The request is wrapped into a WrapperRequest before the API method receives it.
        return api.getChargeList(new WrapperRequest.Builder(request).build());

    }


}
