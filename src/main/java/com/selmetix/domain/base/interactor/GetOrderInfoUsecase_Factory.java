/*
 * Dagger factory for GetOrderInfoUsecase. get() pulls a Retrofit from the provider, passes it to
 * the constructor, then runs member injection on the result, giving a new instance on every call.
 */
package com.selmetix.domain.base.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetOrderInfoUsecase_Factory implements Factory<GetOrderInfoUsecase> {
    private final MembersInjector<GetOrderInfoUsecase> membersInjector;
    private final Provider<Retrofit> retrofitProvider;

    public GetOrderInfoUsecase_Factory(MembersInjector<GetOrderInfoUsecase> membersInjector, Provider<Retrofit> retrofitProvider) {
        // Active only with JVM assertions on; without them a null provider fails later, in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public GetOrderInfoUsecase get() {
        // Each get() asks the provider for a Retrofit again; any reuse depends on how that
        // provider is scoped.
        GetOrderInfoUsecase infoUsecase = new GetOrderInfoUsecase(retrofitProvider.get());
        // Injection runs after the constructor, so member-injected fields are unset during
        // construction.
        membersInjector.injectMembers(infoUsecase);
        return infoUsecase;
    }

    /**
     * Static entry point that only forwards both arguments to the constructor.
     */
    public static Factory<GetOrderInfoUsecase> create(MembersInjector<GetOrderInfoUsecase> membersInjector, Provider<Retrofit> retrofitProvider) {
        return new GetOrderInfoUsecase_Factory(membersInjector, retrofitProvider);
    }
}
