/*
 * Holds the injected Retrofit and maps each request to one call of GirlDeAgreeInviteApi, adding
 * nothing beyond the wrapper; the reply and any error reach the subscriber through the Observable.
 */
package com.minenor.dinner.module.message.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.message.api.GirlDeAgreeInviteApi;
import com.minenor.dinner.module.message.request.GirlDeAgreeInviteRequest;
import com.minenor.dinner.module.message.response.GirlDeAgreeInviteResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Use case that sends a GirlDeAgreeInviteRequest, a woman refusing an invitation, and emits a GirlDeAgreeInviteResponse.
 */
public class GirlDeAgreeInviteUseCase extends Usecase<GirlDeAgreeInviteRequest, GirlDeAgreeInviteResponse> {

    /**
     * Set once by the constructor; a null here surfaces as a NullPointerException at the first
     * build, not at injection.
     */
    private Retrofit mRetrofit;

    @Inject
    public GirlDeAgreeInviteUseCase(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    @Override
    protected Observable<GirlDeAgreeInviteResponse> buildUsecaseObservable(GirlDeAgreeInviteRequest request) {
        GirlDeAgreeInviteApi api = mRetrofit.create(GirlDeAgreeInviteApi.class);
        return api.editProfile(new WrapperRequest.Builder(request).build());
    }
}
