/*
 * Builds the request stream for a man refusing an invitation. Every build creates a
 * ManDeAgreeInviteApi from the injected Retrofit, sends the request inside a WrapperRequest
 * through the interface's editProfile method, and returns that Observable of
 * ManDeAgreeInviteResponse unsubscribed.
 */
package com.minenor.dinner.module.message.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.message.api.ManDeAgreeInviteApi;
import com.minenor.dinner.module.message.request.ManDeAgreeInviteRequest;
import com.minenor.dinner.module.message.response.ManDeAgreeInviteResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Use case that sends a ManDeAgreeInviteRequest, a man refusing an invitation, and emits a ManDeAgreeInviteResponse.
 */
public class ManDeAgreeInviteUseCase extends Usecase<ManDeAgreeInviteRequest, ManDeAgreeInviteResponse> {

    /**
     * Given once through the injected constructor; every later build reads it.
     */
    private Retrofit mRetrofit;

    @Inject
    public ManDeAgreeInviteUseCase(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    @Override
    protected Observable<ManDeAgreeInviteResponse> buildUsecaseObservable(ManDeAgreeInviteRequest request) {
        // A fresh proxy per build, because Retrofit.create makes a new one each time.
        ManDeAgreeInviteApi api = mRetrofit.create(ManDeAgreeInviteApi.class);
        return api.editProfile(new WrapperRequest.Builder(request).build());
    }
}
