/*
 * Builds the Observable for a block-list request on behalf of the base Usecase. Each build creates
 * the GetBlackApi proxy from the injected Retrofit and calls it with the wrapped request, so
 * subscribers receive a BlackListResponse.
 */
package com.minenor.dinner.module.mine.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.mine.api.GetBlackApi;
import com.minenor.dinner.module.mine.request.BlackListRequst;
import com.minenor.dinner.module.mine.response.BlackListResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class BlackUseCase extends Usecase<BlackListRequst,BlackListResponse>{

    @Inject
    public BlackUseCase(Retrofit mRetrofit) {
        this.mRetrofit = mRetrofit;
    }

    private Retrofit mRetrofit;
    @Override
    protected Observable<BlackListResponse> buildUsecaseObservable(BlackListRequst request) {
        GetBlackApi api = mRetrofit.create(GetBlackApi.class);
        // The raw BlackListRequst is wrapped by WrapperRequest.Builder before it goes to the API
        // method.
        return api.editProfile(new WrapperRequest.Builder(request).build());

    }


}
