/*
 * Wraps a GetMsgRequest and passes it to the get call of a GetMsgApi that the injected Retrofit
 * builds, returning that Observable of GetMsgResponse unchanged.
 */
package com.selmetix.domain.hunt.interactor;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.hunt.api.GetMsgApi;
import com.selmetix.data.hunt.request.GetMsgRequest;
import com.selmetix.data.hunt.response.GetMsgResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 *
 * description : interface : 获取消息
 */
public class GetMsgUsecase extends Usecase<GetMsgRequest , GetMsgResponse> {

    private Retrofit mRetrofit;

    @Inject
    public GetMsgUsecase(Retrofit retrofit){
        this.mRetrofit = retrofit;
    }

    @Override
    protected Observable<GetMsgResponse> buildUsecaseObservable(GetMsgRequest getMsgRequest){
        // The proxy is not stored, so each build creates it again from mRetrofit.
        GetMsgApi api = mRetrofit.create(GetMsgApi.class);
        return api.get(new WrapperRequest.Builder<>(getMsgRequest).build());
    }

}
