/*
 * Factory for the delete-login-user usecase from StartModule.provideDelUsecase, holding the module
 * and a data store provider. Each get() reads the provider and lets the module construct a new
 * usecase. A null result becomes a NullPointerException, so callers never receive null. create is
 * a static shortcut for the constructor.
 */
package com.minenor.dinner.module.register.di.module;

import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.base.datastore.LoginUserDbDataStore;
import com.selmetix.data.base.request.DelLoginUserRequest;
import com.selmetix.data.base.response.DelLoginUserResponse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartModule_ProvideDelUsecaseFactory implements Factory<Usecase<DelLoginUserRequest, DelLoginUserResponse>> {
  private final StartModule module;
  private final Provider<LoginUserDbDataStore> dataStoreProvider;

  public StartModule_ProvideDelUsecaseFactory(StartModule module, Provider<LoginUserDbDataStore> dataStoreProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null argument fails
    // later, in get().
    assert module != null;
    this.module = module;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override 
  public Usecase<DelLoginUserRequest, DelLoginUserResponse> get() {  
    Usecase<DelLoginUserRequest, DelLoginUserResponse> provided = module.provideDelUsecase(dataStoreProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Usecase<DelLoginUserRequest, DelLoginUserResponse>> create(StartModule module, Provider<LoginUserDbDataStore> dataStoreProvider) {  
    return new StartModule_ProvideDelUsecaseFactory(module, dataStoreProvider);
  }
}
