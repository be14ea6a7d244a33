/*
 * Turns each request into one call of GirlInviteAgainApi through the injected Retrofit; this class
 * keeps no state besides that Retrofit, so one instance can build many observables.
 */
package com.minenor.dinner.module.message.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.message.api.GirlInviteAgainApi;
import com.minenor.dinner.module.message.request.GirlInviteAgainRequest;
import com.minenor.dinner.module.message.response.GirlInviteAgainResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Use case that sends a GirlInviteAgainRequest, a woman asking again after a refusal, and emits a GirlInviteAgainResponse.
 */
public class GirlInviteAgainUseCase extends Usecase<GirlInviteAgainRequest, GirlInviteAgainResponse> {

    private Retrofit mRetrofit;

    @Inject
    public GirlInviteAgainUseCase(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    @Override
    protected Observable<GirlInviteAgainResponse> buildUsecaseObservable(GirlInviteAgainRequest request) {
        // A new interface proxy is made per build; Retrofit itself is the shared piece.
        GirlInviteAgainApi api = mRetrofit.create(GirlInviteAgainApi.class);
        // Only the wrapper is added; nothing is sent until the returned Observable is subscribed.
        return api.editProfile(new WrapperRequest.Builder(request).build());
    }
}
