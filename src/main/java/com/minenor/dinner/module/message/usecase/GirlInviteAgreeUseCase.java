/*
 * Sends the accept through GirlInviteAgreeApi using the injected Retrofit; it emits
 * ManAgreeResponse, the same class ManAgreeUseCase and GirlAgreeUseCase emit, so a change to that
 * class affects all three.
 */
package com.minenor.dinner.module.message.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.message.api.GirlInviteAgreeApi;
import com.minenor.dinner.module.message.request.GirlInviteAgreeRequest;
import com.minenor.dinner.module.message.response.ManAgreeResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Use case that sends a GirlInviteAgreeRequest, a woman accepting an invitation (the reply has the ManAgreeResponse shape), and emits a ManAgreeResponse.
 */
public class GirlInviteAgreeUseCase extends Usecase<GirlInviteAgreeRequest, ManAgreeResponse> {

    private Retrofit mRetrofit;

    @Inject
    public GirlInviteAgreeUseCase(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    @Override
    protected Observable<ManAgreeResponse> buildUsecaseObservable(GirlInviteAgreeRequest request) {
        // A fresh proxy for the interface on every build; nothing is cached in this class.
        GirlInviteAgreeApi api = mRetrofit.create(GirlInviteAgreeApi.class);
        // The wrapped request is the whole payload; the call runs when the Observable is
        // subscribed.
        return api.editProfile(new WrapperRequest.Builder(request).build());
    }
}
