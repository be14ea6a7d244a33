/*
 * Dagger Factory that makes EndOrderUsecase objects. It passes a Retrofit from retrofitProvider to
 * the constructor and then lets membersInjector finish the same instance.
 */
package com.selmetix.domain.hunt.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EndOrderUsecase_Factory
    implements Factory<EndOrderUsecase> {
  private final MembersInjector<EndOrderUsecase> membersInjector;
  private final Provider<Retrofit> retrofitProvider;

  public EndOrderUsecase_Factory(
      MembersInjector<EndOrderUsecase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // These asserts take effect only when assertions are enabled at run time.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EndOrderUsecase get() {
    // The provider is consulted on each call, so every get() builds its own use case.
    EndOrderUsecase instance = new EndOrderUsecase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<EndOrderUsecase> create(
      MembersInjector<EndOrderUsecase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new EndOrderUsecase_Factory(membersInjector, retrofitProvider);
  }
}
