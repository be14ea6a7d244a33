/*
 * Wraps a ReportRequest in a WrapperRequest, sends it through ReportApi.report and returns that
 * call's Observable to the Usecase base, using the Retrofit that Dagger injects.
 */
package com.selmetix.domain.hunt.interactor;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.hunt.api.ReportApi;
import com.selmetix.data.register.request.ReportRequest;
import com.selmetix.data.register.response.ReportResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Reports a user (ReportApi.report). Request and response live in the register package.
 */
public class ReportUsecase extends Usecase<ReportRequest, ReportResponse> {

    private Retrofit mRetrofit;

    @Inject
    public ReportUsecase(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Override
    protected Observable<ReportResponse> buildUsecaseObservable(ReportRequest reportRequest) {
        // A fresh proxy is made per build; the class holds no state but the Retrofit.
        ReportApi api = mRetrofit.create(ReportApi.class);
        return api.report(new WrapperRequest.Builder<>(reportRequest).build());
    }
}
