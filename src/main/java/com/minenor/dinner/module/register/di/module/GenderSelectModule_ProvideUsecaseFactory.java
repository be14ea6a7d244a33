/*
 * Factory for the usecase from GenderSelectModule.provideUsecase, holding the module and providers
 * for Retrofit and LoginUserDbDataStore. Each get() reads both providers and passes the results to
 * the module method, which builds a new usecase on every call. A null result is turned into a
 * NullPointerException, so callers never receive null. create is a static shortcut for the
 * constructor.
 */
package com.minenor.dinner.module.register.di.module;

import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.base.datastore.LoginUserDbDataStore;
import com.selmetix.data.register.request.GenderSelectRequest;
import com.selmetix.data.register.response.ProfileEditResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GenderSelectModule_ProvideUsecaseFactory implements Factory<Usecase<GenderSelectRequest, ProfileEditResponse>> {
  private final GenderSelectModule module;
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<LoginUserDbDataStore> dbProvider;

  public GenderSelectModule_ProvideUsecaseFactory(GenderSelectModule module, Provider<Retrofit> retrofitProvider, Provider<LoginUserDbDataStore> dbProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null argument fails
    // later, in get().
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert dbProvider != null;
    this.dbProvider = dbProvider;
  }

  @Override 
  public Usecase<GenderSelectRequest, ProfileEditResponse> get() {  
    // Both providers are queried again on every call, in this order: Retrofit first, then the data
    // store.
    Usecase<GenderSelectRequest, ProfileEditResponse> provided = module.provideUsecase(retrofitProvider.get(), dbProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Usecase<GenderSelectRequest, ProfileEditResponse>> create(GenderSelectModule module, Provider<Retrofit> retrofitProvider, Provider<LoginUserDbDataStore> dbProvider) {  
    return new GenderSelectModule_ProvideUsecaseFactory(module, retrofitProvider, dbProvider);
  }
}
