/*
 * Builds GetLoginUserUsecase by taking a LoginUserDbDataStore from its provider and passing it to
 * the module's provideUsecase. The store therefore has to be resolvable first, and any failure in
 * building it propagates out of this get().
 */
package com.minenor.dinner.base.di;

import com.selmetix.data.base.datastore.LoginUserDbDataStore;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory that builds the login-user use case on the store from its provider.
 */
public final class ProviderModule_ProvideUsecaseFactory implements Factory<GetLoginUserUsecase> {
  private final ProviderModule module;

  private final Provider<LoginUserDbDataStore> dataStoreProvider;

  public ProviderModule_ProvideUsecaseFactory(ProviderModule module, Provider<LoginUserDbDataStore> dataStoreProvider) {
    assert module != null;
    this.module = module;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public GetLoginUserUsecase get() {
    // The store provider is called on every get(), so each use case gets whatever store that
    // provider returns at that moment.
    GetLoginUserUsecase provided = module.provideUsecase(dataStoreProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point that wires this factory to a module and a store provider; it only
   * constructs and does not resolve anything yet.
   */
  public static Factory<GetLoginUserUsecase> create(ProviderModule module, Provider<LoginUserDbDataStore> dataStoreProvider) {
    return new ProviderModule_ProvideUsecaseFactory(module, dataStoreProvider);
  }
}
