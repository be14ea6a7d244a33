/*
 * Supplies WeiXinLoginUsecase objects to Dagger. Each get() pulls a Retrofit and a
 * LoginUserDbDataStore from their providers, constructs the use case, applies the members injector
 * and returns the new instance; the static create builds the factory from the injector and both
 * providers.
 */
package com.selmetix.domain.register.interactor;

import com.selmetix.data.base.datastore.LoginUserDbDataStore;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WeiXinLoginUsecase_Factory implements Factory<WeiXinLoginUsecase> {
  private final MembersInjector<WeiXinLoginUsecase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<LoginUserDbDataStore> dbProvider;

  public WeiXinLoginUsecase_Factory(
      MembersInjector<WeiXinLoginUsecase> membersInjector,
      Provider<Retrofit> retrofitProvider,
      Provider<LoginUserDbDataStore> dbProvider) {
    // The null checks hold only with assertions enabled; without -ea a null argument fails at the
    // first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert dbProvider != null;
    this.dbProvider = dbProvider;
  }

  @Override
  public WeiXinLoginUsecase get() {
    // The providers are read on every get(), so each call returns a separate use case.
    WeiXinLoginUsecase instance =
        new WeiXinLoginUsecase(retrofitProvider.get(), dbProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WeiXinLoginUsecase> create(
      MembersInjector<WeiXinLoginUsecase> membersInjector,
      Provider<Retrofit> retrofitProvider,
      Provider<LoginUserDbDataStore> dbProvider) {
    return new WeiXinLoginUsecase_Factory(membersInjector, retrofitProvider, dbProvider);
  }
}
