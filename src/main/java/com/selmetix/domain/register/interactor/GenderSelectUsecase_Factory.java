/*
 * Supplies GenderSelectUsecase objects to Dagger. get() pulls a Retrofit and a
 * LoginUserDbDataStore from their providers, hands both to the constructor, applies the members
 * injector and returns the new instance; the static create builds the factory from the injector
 * and the two providers.
 */
package com.selmetix.domain.register.interactor;

import com.selmetix.data.base.datastore.LoginUserDbDataStore;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GenderSelectUsecase_Factory implements Factory<GenderSelectUsecase> {
  private final MembersInjector<GenderSelectUsecase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<LoginUserDbDataStore> dbProvider;

  public GenderSelectUsecase_Factory(
      MembersInjector<GenderSelectUsecase> membersInjector,
      Provider<Retrofit> retrofitProvider,
      Provider<LoginUserDbDataStore> dbProvider) {
    // The checks run only with assertions enabled, so otherwise a null argument fails at the first
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert dbProvider != null;
    this.dbProvider = dbProvider;
  }

  @Override
  public GenderSelectUsecase get() {
    // The providers are read on each get(), so no use case instance is reused across calls.
    GenderSelectUsecase instance =
        new GenderSelectUsecase(retrofitProvider.get(), dbProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GenderSelectUsecase> create(
      MembersInjector<GenderSelectUsecase> membersInjector,
      Provider<Retrofit> retrofitProvider,
      Provider<LoginUserDbDataStore> dbProvider) {
    return new GenderSelectUsecase_Factory(membersInjector, retrofitProvider, dbProvider);
  }
}
