/*
 * Fetches withdrawal information: buildUsecaseObservable wraps the WithdrawalInfoRequest in a
 * WrapperRequest and passes it to WithdrawalInfoApi.get. The Observable of WithdrawalInfoResponse
 * it returns is passed straight back.
 */
package com.minenor.dinner.module.mine.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.mine.api.WithdrawalInfoApi;
import com.minenor.dinner.module.mine.request.WithdrawalInfoRequest;
import com.minenor.dinner.module.mine.response.WithdrawalInfoResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class WithdrawalInfoUsecase extends Usecase<WithdrawalInfoRequest,WithdrawalInfoResponse> {

    private Retrofit mRetrofit;

    @Inject
    public WithdrawalInfoUsecase(Retrofit retrofit){
        this.mRetrofit = retrofit;
    }

    @Override
    protected Observable<WithdrawalInfoResponse> buildUsecaseObservable(WithdrawalInfoRequest params) {
        // Each build creates its own API proxy from the Retrofit given to the constructor; a null
        // Retrofit would fail on this line.
        WithdrawalInfoApi api = mRetrofit.create(WithdrawalInfoApi.class);
        Observable<WithdrawalInfoResponse> observable= api.get(new WrapperRequest.Builder<WithdrawalInfoRequest>(params).build());
        return observable;
    }
}
