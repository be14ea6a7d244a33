/*
 * Dagger factory for StartOrderUsecase: every get() is a fresh construction with the provider's
 * current Retrofit, followed by member injection, and no instance is kept.
 */
package com.selmetix.domain.hunt.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds StartOrderUsecase from a Retrofit provider, then applies member injection to the new object.
 */
public final class StartOrderUsecase_Factory
    implements Factory<StartOrderUsecase> {
  private final MembersInjector<StartOrderUsecase> membersInjector;
  private final Provider<Retrofit> retrofitProvider;

  public StartOrderUsecase_Factory(
      MembersInjector<StartOrderUsecase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // Null checks here are asserts and are skipped unless assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StartOrderUsecase get() {
    // retrofitProvider.get() runs once per instance built.
    StartOrderUsecase instance = new StartOrderUsecase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creator, the same as calling the constructor.
   */
  public static Factory<StartOrderUsecase> create(
      MembersInjector<StartOrderUsecase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new StartOrderUsecase_Factory(membersInjector, retrofitProvider);
  }
}
