/*
 * Maps a NotMeetRequest to an Observable of NotMeetResponse by calling NotMeetApi, created from
 * the Retrofit instance passed to the constructor.
 */
package com.minenor.dinner.module.message.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.message.api.NotMeetApi;
import com.minenor.dinner.module.message.request.NotMeetRequest;
import com.minenor.dinner.module.message.response.NotMeetResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class NotMeetUseCase extends Usecase<NotMeetRequest, NotMeetResponse> {


    private Retrofit mRetrofit;

    @Inject
    public NotMeetUseCase(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Override
    protected Observable<NotMeetResponse> buildUsecaseObservable(NotMeetRequest request) {
        // mRetrofit.create runs on every build, so each request gets its own API proxy.
        NotMeetApi api = mRetrofit.create(NotMeetApi.class);
        // The request is sent after passing through WrapperRequest.Builder.
        return api.editProfile(new WrapperRequest.Builder(request).build());
    }

}
