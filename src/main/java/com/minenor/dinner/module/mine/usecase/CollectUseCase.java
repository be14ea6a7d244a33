/*
 * Supplies the Observable for a collect request to the base Usecase. It creates the CollectApi
 * proxy from the injected Retrofit and passes the request through WrapperRequest, so subscribers
 * receive a CollectResponse for each built observable.
 */
package com.minenor.dinner.module.mine.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.mine.api.CollectApi;
import com.minenor.dinner.module.mine.request.CollectRequst;
import com.minenor.dinner.module.mine.response.CollectResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class CollectUseCase extends Usecase<CollectRequst,CollectResponse>{

    @Inject
    public CollectUseCase(Retrofit mRetrofit) {
        this.mRetrofit = mRetrofit;
    }

    private Retrofit mRetrofit;
    @Override
    protected Observable<CollectResponse> buildUsecaseObservable(CollectRequst request) {
        CollectApi api = mRetrofit.create(CollectApi.class);
        // The request reaches the API only inside a WrapperRequest built from it here.
        return api.editProfile(new WrapperRequest.Builder(request).build());

    }


}
