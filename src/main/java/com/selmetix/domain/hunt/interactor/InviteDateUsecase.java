/*
 * Turns an InviteDateRequest into an Observable of InviteDateResponse by wrapping it with
 * WrapperRequest.Builder and passing it to the inviteDate call of an InviteDateApi created from
 * the injected Retrofit.
 */
package com.selmetix.domain.hunt.interactor;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.hunt.api.InviteDateApi;
import com.selmetix.data.hunt.request.InviteDateRequest;
import com.selmetix.data.hunt.response.InviteDateResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 *
 * description : interface： 邀请约会
 */
public class InviteDateUsecase extends Usecase<InviteDateRequest , InviteDateResponse> {

    private Retrofit mRetrofit;

    @Inject
    public InviteDateUsecase(Retrofit retrofit){
        this.mRetrofit = retrofit;
    }

    @Override
    protected Observable<InviteDateResponse> buildUsecaseObservable(InviteDateRequest inviteDateRequest){
        InviteDateApi api = mRetrofit.create(InviteDateApi.class);
        // Whatever the API's Observable emits or fails with goes straight to the caller,
        // unchanged.
        return api.inviteDate(new WrapperRequest.Builder<>(inviteDateRequest).build());
    }

}
