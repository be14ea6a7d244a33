/*
 * Dagger module that binds two activity-scoped use cases, withdrawal info and account
 * modification, each built from the same injected Retrofit.
 */
package com.minenor.dinner.module.mine.di.module;

import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.base.usecase.Usecase;
import com.minenor.dinner.module.mine.request.ModifyAcountRequest;
import com.minenor.dinner.module.mine.request.WithdrawalInfoRequest;
import com.minenor.dinner.module.mine.response.ModifyAcountResponse;
import com.minenor.dinner.module.mine.response.WithdrawalInfoResponse;
import com.minenor.dinner.module.mine.usecase.ModifyAcountUsecase;
import com.minenor.dinner.module.mine.usecase.WithdrawalInfoUsecase;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class ModifyAcountModule {
    /**
     * This binding uses the same key as the one in GetMoneyModule, so a single component cannot
     * include both modules without Dagger reporting a duplicate binding.
     */
    @ActivityScope
    @Provides
    public Usecase<WithdrawalInfoRequest, WithdrawalInfoResponse> provideWithdrawalUsecase(Retrofit retrofit) {
        return new WithdrawalInfoUsecase(retrofit);
    }

    /**
     * Scoped like the binding above, so each scoped component builds this use case only once.
     */
    @ActivityScope
    @Provides
    public Usecase<ModifyAcountRequest, ModifyAcountResponse> provideModifyAcountUsecase(Retrofit retrofit) {
        return new ModifyAcountUsecase(retrofit);
    }
}
