/*
 * Builds SkipUsecase instances for Dagger: each get() takes a Retrofit from its provider,
 * constructs the use case, runs the members injector and returns it, and the static create wraps
 * the injector and provider into a factory.
 */
package com.selmetix.domain.register.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SkipUsecase_Factory implements Factory<SkipUsecase> {
  private final MembersInjector<SkipUsecase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public SkipUsecase_Factory(
      MembersInjector<SkipUsecase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // The assertions guard against null only when enabled with -ea.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SkipUsecase get() {
    SkipUsecase instance = new SkipUsecase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SkipUsecase> create(
      MembersInjector<SkipUsecase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new SkipUsecase_Factory(membersInjector, retrofitProvider);
  }
}
