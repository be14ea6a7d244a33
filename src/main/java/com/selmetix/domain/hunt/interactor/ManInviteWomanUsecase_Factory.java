/*
 * Dagger factory for ManInviteWomanUsecase: every get() yields a distinct object, built with
 * whatever Retrofit the provider returns at that moment, with member injection applied after the
 * constructor.
 */
package com.selmetix.domain.hunt.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds ManInviteWomanUsecase from a Retrofit provider, then applies member injection to the new object.
 */
public final class ManInviteWomanUsecase_Factory
    implements Factory<ManInviteWomanUsecase> {
  private final MembersInjector<ManInviteWomanUsecase> membersInjector;
  private final Provider<Retrofit> retrofitProvider;

  public ManInviteWomanUsecase_Factory(
      MembersInjector<ManInviteWomanUsecase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // Null checks are asserts, active only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ManInviteWomanUsecase get() {
    // Provider.get() is called once per instance built, not once when the factory is constructed.
    ManInviteWomanUsecase instance = new ManInviteWomanUsecase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creator equivalent to calling the constructor directly.
   */
  public static Factory<ManInviteWomanUsecase> create(
      MembersInjector<ManInviteWomanUsecase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new ManInviteWomanUsecase_Factory(membersInjector, retrofitProvider);
  }
}
