/*
 * Supplies the login use case (WeiXinLoginRequest to LoginResponse) to the Dagger graph by
 * delegating to StartModule.provideUsecase. Each get() call pulls a Retrofit and a
 * LoginUserDbDataStore from their providers, hands both to the module, and refuses a null result.
 */
package com.minenor.dinner.module.register.di.module;

import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.base.datastore.LoginUserDbDataStore;
import com.selmetix.data.register.request.WeiXinLoginRequest;
import com.selmetix.data.register.response.LoginResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class StartModule_ProvideUsecaseFactory implements Factory<Usecase<WeiXinLoginRequest, LoginResponse>> {
    private final StartModule module;
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<LoginUserDbDataStore> dataStoreProvider;

    public StartModule_ProvideUsecaseFactory(StartModule module, Provider<Retrofit> retrofitProvider, Provider<LoginUserDbDataStore> dataStoreProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null argument is
        // stored and fails later, in get().
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert dataStoreProvider != null;
        this.dataStoreProvider = dataStoreProvider;
    }

    @Override
    public Usecase<WeiXinLoginRequest, LoginResponse> get() {
        // Both providers are queried on every call, so whether the Retrofit or data store is
        // shared depends on how those providers are scoped, not on this factory.
        Usecase<WeiXinLoginRequest, LoginResponse> provided = module.provideUsecase(retrofitProvider.get(), dataStoreProvider.get());
        // A null from the module is turned into a NullPointerException here instead of reaching
        // the injection site.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<Usecase<WeiXinLoginRequest, LoginResponse>> create(StartModule module, Provider<Retrofit> retrofitProvider, Provider<LoginUserDbDataStore> dataStoreProvider) {
        return new StartModule_ProvideUsecaseFactory(module, retrofitProvider, dataStoreProvider);
    }

}
