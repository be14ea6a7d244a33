/*
 * Chooses one of two signup APIs for each request and returns the chosen call's Observable to the
 * Usecase base; both calls take the same SignupDateRequest inside a WrapperRequest and yield
 * SignupDateResponse, so callers see no difference.
 */
package com.selmetix.domain.hunt.interactor;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.hunt.api.ManSignupDateWomanApi;
import com.selmetix.data.hunt.api.SignupDateApi;
import com.selmetix.data.hunt.request.SignupDateRequest;
import com.selmetix.data.hunt.response.SignupDateResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Signs up to a date. A man signing up to a woman's date goes to ManSignupDateWomanApi
 * (user/enroll_party), everything else to SignupDateApi (user/enroll_order).
 */
public class SignupDateUsecase extends Usecase<SignupDateRequest, SignupDateResponse> {

    private Retrofit mRetrofit;

    @Inject
    public SignupDateUsecase(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Override
    protected Observable<SignupDateResponse> buildUsecaseObservable(SignupDateRequest signupDateRequest) {
        // isManSignupWoman is read per request, so one instance can serve both paths; a true value
        // returns early and the other API is never created.
        if (signupDateRequest.isManSignupWoman()) {
            ManSignupDateWomanApi api = mRetrofit.create(ManSignupDateWomanApi.class);
            return api.signup(new WrapperRequest.Builder<>(signupDateRequest).build());
        }
        SignupDateApi api = mRetrofit.create(SignupDateApi.class);
        return api.signup(new WrapperRequest.Builder<>(signupDateRequest).build());
    }
}
