/*
 * Produces the Observable for a job-authorization submission. It makes a CommitJobApi proxy from
 * the injected Retrofit on each build and sends the request wrapped by WrapperRequest, so
 * subscribers receive a CommitCarResponse for this use case.
 */
package com.minenor.dinner.module.mine.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.mine.api.CommitJobApi;
import com.minenor.dinner.module.mine.request.CommitJobAuthRequst;
import com.minenor.dinner.module.mine.response.CommitCarResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class CommitJobAuthUseCase extends Usecase<CommitJobAuthRequst,CommitCarResponse>{

    @Inject
    public CommitJobAuthUseCase(Retrofit mRetrofit) {
        this.mRetrofit = mRetrofit;
    }

    private Retrofit mRetrofit;
    @Override
    protected Observable<CommitCarResponse> buildUsecaseObservable(CommitJobAuthRequst request) {
        CommitJobApi api = mRetrofit.create(CommitJobApi.class);
        // The API method is given a WrapperRequest built from the incoming request, not the
        // request itself.
        return api.getChargeList(new WrapperRequest.Builder(request).build());

    }


}
