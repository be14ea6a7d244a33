/*
 * Sends a ManInviteAgreeRequest through ManInviteAgreeApi, built from the injected Retrofit, and
 * exposes the reply as an Observable of ManInviteAgreeResponse.
 */
package com.minenor.dinner.module.message.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.message.api.ManInviteAgreeApi;
import com.minenor.dinner.module.message.request.ManInviteAgreeRequest;
import com.minenor.dinner.module.message.response.ManInviteAgreeResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class ManInviteAgreeUseCase extends Usecase<ManInviteAgreeRequest, ManInviteAgreeResponse> {

    private Retrofit mRetrofit;

    @Inject
    public ManInviteAgreeUseCase(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Override
    protected Observable<ManInviteAgreeResponse> buildUsecaseObservable(ManInviteAgreeRequest request) {
        // The API proxy is made anew from mRetrofit whenever this method runs.
        ManInviteAgreeApi api = mRetrofit.create(ManInviteAgreeApi.class);
        // The call's argument is the object built by WrapperRequest.Builder from the request, not
        // the request itself.
        return api.editProfile(new WrapperRequest.Builder(request).build());
    }
}
