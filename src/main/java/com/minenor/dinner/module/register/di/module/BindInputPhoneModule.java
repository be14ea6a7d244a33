/*
 * Supplies the get-code usecase for binding and the skip usecase, both built around a Retrofit
 * instance from the enclosing graph and kept once per component.
 */
package com.minenor.dinner.module.register.di.module;

import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.register.request.SkipRequest;
import com.selmetix.data.register.response.SkipResponse;
import com.selmetix.domain.register.interactor.BindGetCodeUsecase;
import com.selmetix.domain.register.interactor.SkipUsecase;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class BindInputPhoneModule {

    /**
     * Bound as the concrete BindGetCodeUsecase, not as a Usecase type, so injection points must
     * ask for that class.
     */
    @ActivityScope
    @Provides
    public BindGetCodeUsecase provideUsecase(Retrofit retrofit) {
        return new BindGetCodeUsecase(retrofit);
    }

    @ActivityScope
    @Provides
    public Usecase<SkipRequest, SkipResponse> provideSkipUsecase(Retrofit retrofit) {
        return new SkipUsecase(retrofit);
    }

}
