/*
 * Turns a ManInviteAgainRequest into an Observable of ManInviteAgainResponse by calling
 * ManInviteAgainApi through the Retrofit instance supplied at construction.
 */
package com.minenor.dinner.module.message.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.message.api.ManInviteAgainApi;
import com.minenor.dinner.module.message.request.ManInviteAgainRequest;
import com.minenor.dinner.module.message.response.ManInviteAgainResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class ManInviteAgainUseCase extends Usecase<ManInviteAgainRequest, ManInviteAgainResponse> {

    private Retrofit mRetrofit;

    @Inject
    public ManInviteAgainUseCase(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Override
    protected Observable<ManInviteAgainResponse> buildUsecaseObservable(ManInviteAgainRequest request) {
        // Each call creates a new API proxy from the stored Retrofit object; none is cached.
        ManInviteAgainApi api = mRetrofit.create(ManInviteAgainApi.class);
        // The request goes through WrapperRequest.Builder, and only the built object is sent.
        return api.editProfile(new WrapperRequest.Builder(request).build());
    }
}
