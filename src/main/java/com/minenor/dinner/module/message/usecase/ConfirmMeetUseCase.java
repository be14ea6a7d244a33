/*
 * Provides the network call for confirming a meeting. The overridden buildUsecaseObservable wraps
 * the ConfirmMeetRequest with WrapperRequest.Builder and sends it through
 * ConfirmMeetApi.editProfile. It returns an Observable of ConfirmMeetResponse.
 */
package com.minenor.dinner.module.message.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.message.api.ConfirmMeetApi;
import com.minenor.dinner.module.message.request.ConfirmMeetRequest;
import com.minenor.dinner.module.message.response.ConfirmMeetResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class ConfirmMeetUseCase extends Usecase<ConfirmMeetRequest, ConfirmMeetResponse> {

    private Retrofit mRetrofit;

    @Inject
    public ConfirmMeetUseCase(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    @Override
    protected Observable<ConfirmMeetResponse> buildUsecaseObservable(ConfirmMeetRequest request) {
        ConfirmMeetApi mCreateDinnerApi = mRetrofit.create(ConfirmMeetApi.class);
        // The request is not sent bare; build yields the wrapped body that the API call receives.
        return mCreateDinnerApi.editProfile(new WrapperRequest.Builder(request).build());
    }
}
