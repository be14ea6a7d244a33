/*
 * Builds TokenLoginUsecase instances for Dagger. Each get() pulls a Retrofit and a
 * LoginUserDbDataStore from their providers, passes them to the constructor, then runs the members
 * injector on the new object, and the static create wires the three collaborators into a factory.
 */
package com.selmetix.domain.main.interactor;

import com.selmetix.data.base.datastore.LoginUserDbDataStore;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TokenLoginUsecase_Factory implements Factory<TokenLoginUsecase> {
  private final MembersInjector<TokenLoginUsecase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<LoginUserDbDataStore> dbProvider;

  public TokenLoginUsecase_Factory(
      MembersInjector<TokenLoginUsecase> membersInjector,
      Provider<Retrofit> retrofitProvider,
      Provider<LoginUserDbDataStore> dbProvider) {
    // Java asserts run only when enabled with -ea, so null arguments are rejected here only in
    // that mode.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert dbProvider != null;
    this.dbProvider = dbProvider;
  }

  @Override
  public TokenLoginUsecase get() {
    // The providers are queried on every get(), so each call yields a new use case.
    TokenLoginUsecase instance =
        new TokenLoginUsecase(retrofitProvider.get(), dbProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TokenLoginUsecase> create(
      MembersInjector<TokenLoginUsecase> membersInjector,
      Provider<Retrofit> retrofitProvider,
      Provider<LoginUserDbDataStore> dbProvider) {
    return new TokenLoginUsecase_Factory(membersInjector, retrofitProvider, dbProvider);
  }
}
