/*
 * Dagger factory for GetChargeUsecase. Each get() takes a Retrofit from the provider, builds a new
 * use case with it, then applies member injection before returning it.
 */
package com.selmetix.domain.base.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetChargeUsecase_Factory implements Factory<GetChargeUsecase> {
    private final MembersInjector<GetChargeUsecase> membersInjector;
    private final Provider<Retrofit> retrofitProvider;

    public GetChargeUsecase_Factory(MembersInjector<GetChargeUsecase> membersInjector, Provider<Retrofit> retrofitProvider) {
        // These checks run only with JVM assertions enabled; otherwise a null provider surfaces as
        // an exception in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }


    @Override
    public GetChargeUsecase get() {
        // The constructor needs the Retrofit at once, so the provider is asked for it on every
        // get().
        GetChargeUsecase chargeUsecase = new GetChargeUsecase(retrofitProvider.get());
        // Member injection comes after construction, so fields it sets cannot be used inside the
        // constructor.
        membersInjector.injectMembers(chargeUsecase);
        return chargeUsecase;
    }

    /**
     * Static entry point that only forwards both arguments to the constructor.
     */
    public static Factory<GetChargeUsecase> create(MembersInjector<GetChargeUsecase> membersInjector, Provider<Retrofit> retrofitProvider) {
        return new GetChargeUsecase_Factory(membersInjector, retrofitProvider);
    }
}
