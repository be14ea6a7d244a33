/*
 * Builds BlackUsecase instances for Dagger: each get() takes a Retrofit from its provider, passes
 * it to the constructor, then lets the members injector fill any injected members on the new
 * object.
 */
package com.selmetix.domain.hunt.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BlackUsecase_Factory
    implements Factory<BlackUsecase> {
  private final MembersInjector<BlackUsecase> membersInjector;
  private final Provider<Retrofit> retrofitProvider;

  public BlackUsecase_Factory(
      MembersInjector<BlackUsecase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // These null checks run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BlackUsecase get() {
    // The provider is asked again on every get(), and a new use case is returned each time.
    BlackUsecase instance = new BlackUsecase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BlackUsecase> create(
      MembersInjector<BlackUsecase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new BlackUsecase_Factory(membersInjector, retrofitProvider);
  }
}
