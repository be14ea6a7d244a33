/*
 * Provides CommitHouseAuthUseCase objects to Dagger. Each get() obtains a Retrofit from its
 * provider, hands it to the constructor, then runs the members injector on the new instance before
 * returning it. The static create method constructs the factory from the injector and the provider
 * it is given.
 */
package com.minenor.dinner.module.mine.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CommitHouseAuthUseCase_Factory implements Factory<CommitHouseAuthUseCase> {
  private final MembersInjector<CommitHouseAuthUseCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public CommitHouseAuthUseCase_Factory(
      MembersInjector<CommitHouseAuthUseCase> membersInjector,
      Provider<Retrofit> retrofitProvider) {
    // The null guards here work only with assertions enabled; without them, a missing provider
    // fails later, when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommitHouseAuthUseCase get() {
    CommitHouseAuthUseCase instance = new CommitHouseAuthUseCase(retrofitProvider.get());
    // Injecting members after construction means the object already holds its Retrofit when the
    // injector runs. No instance is reused, so each call yields a new use case.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CommitHouseAuthUseCase> create(
      MembersInjector<CommitHouseAuthUseCase> membersInjector,
      Provider<Retrofit> retrofitProvider) {
    return new CommitHouseAuthUseCase_Factory(membersInjector, retrofitProvider);
  }
}
