/*
 * Sends a SendGiftRequest through SendGiftApi, obtained from the injected Retrofit, and returns
 * the reply as an Observable of SendGiftResponse.
 */
package com.minenor.dinner.module.message.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.message.api.SendGiftApi;
import com.minenor.dinner.module.message.request.SendGiftRequest;
import com.minenor.dinner.module.message.response.SendGiftResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class SendGiftsUseCase extends Usecase<SendGiftRequest, SendGiftResponse> {

    private Retrofit mRetrofit;

    @Inject
    public SendGiftsUseCase(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Override
    protected Observable<SendGiftResponse> buildUsecaseObservable(SendGiftRequest request) {
        // No proxy is kept between calls; Retrofit builds one each time.
        SendGiftApi api = mRetrofit.create(SendGiftApi.class);
        // What goes out is the WrapperRequest built from the request.
        return api.editProfile(new WrapperRequest.Builder(request).build());
    }

}
