/*
 * Dagger module with one activity-scoped binding: the withdrawal-info use case, built on the
 * Retrofit instance that the component must already provide.
 */
package com.minenor.dinner.module.mine.di.module;

import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.mine.request.WithdrawalInfoRequest;
import com.minenor.dinner.module.mine.response.WithdrawalInfoResponse;
import com.minenor.dinner.module.mine.usecase.WithdrawalInfoUsecase;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class GetMoneyModule {
    /**
     * Scoping keeps one use case per scoped component instead of building a new one per injection.
     */
    @ActivityScope
    @Provides
    public Usecase<WithdrawalInfoRequest, WithdrawalInfoResponse> provideWithdrawalUsecase(Retrofit retrofit) {
        return new WithdrawalInfoUsecase(retrofit);
    }
}
