/*
 * Wraps a ManInviteWomanRequest in a WrapperRequest and returns the Observable of
 * ManInviteWomanApi.invite; Dagger supplies the Retrofit, and the Usecase base receives the
 * Observable.
 */
package com.selmetix.domain.hunt.interactor;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.hunt.api.ManInviteWomanApi;
import com.selmetix.data.hunt.request.ManInviteWomanRequest;
import com.selmetix.data.hunt.response.ManInviteWomanResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Sends a man's date invitation to a woman (ManInviteWomanApi.invite).
 */
public class ManInviteWomanUsecase extends Usecase<ManInviteWomanRequest, ManInviteWomanResponse> {

    private Retrofit mRetrofit;

    @Inject
    public ManInviteWomanUsecase(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Override
    protected Observable<ManInviteWomanResponse> buildUsecaseObservable(ManInviteWomanRequest manInviteWomanRequest) {
        // Retrofit makes a new proxy on every call; the class keeps only the Retrofit itself.
        ManInviteWomanApi api = mRetrofit.create(ManInviteWomanApi.class);
        return api.invite(new WrapperRequest.Builder<>(manInviteWomanRequest).build());
    }
}
