/*
 * Factory for the login usecase from InputCodeModule.provideUsecase, holding the module and
 * providers for Retrofit and LoginUserDbDataStore. Each get() reads both providers and hands them
 * to the module method, which constructs a new usecase on every call. A null result is turned into
 * a NullPointerException, so callers never receive null. create is a static shortcut for the
 * constructor.
 */
package com.minenor.dinner.module.register.di.module;

import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.base.datastore.LoginUserDbDataStore;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.LoginResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InputCodeModule_ProvideUsecaseFactory implements Factory<Usecase<LoginRequest, LoginResponse>> {
  private final InputCodeModule module;
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<LoginUserDbDataStore> dataStoreProvider;

  public InputCodeModule_ProvideUsecaseFactory(InputCodeModule module, Provider<Retrofit> retrofitProvider, Provider<LoginUserDbDataStore> dataStoreProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null argument fails
    // later, in get().
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override 
  public Usecase<LoginRequest, LoginResponse> get() {  
    // Both providers are queried again on every call, Retrofit before the data store.
    Usecase<LoginRequest, LoginResponse> provided = module.provideUsecase(retrofitProvider.get(), dataStoreProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Usecase<LoginRequest, LoginResponse>> create(InputCodeModule module, Provider<Retrofit> retrofitProvider, Provider<LoginUserDbDataStore> dataStoreProvider) {  
    return new InputCodeModule_ProvideUsecaseFactory(module, retrofitProvider, dataStoreProvider);
  }
}
