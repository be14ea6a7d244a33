/*
 * Supplies GirlInviteAgainUseCase objects: every get makes a new one from the provider's Retrofit,
 * then runs the members injector on it, so two gets never return the same instance.
 */
package com.minenor.dinner.module.message.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Produces a new GirlInviteAgainUseCase per get call, each with the Retrofit from the provider.
 */
public final class GirlInviteAgainUseCase_Factory implements Factory<GirlInviteAgainUseCase> {
  private final MembersInjector<GirlInviteAgainUseCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public GirlInviteAgainUseCase_Factory(
      MembersInjector<GirlInviteAgainUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // Evaluated only when assertions are enabled; with them off, a null is stored and the first
    // get fails instead.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GirlInviteAgainUseCase get() {
    GirlInviteAgainUseCase instance = new GirlInviteAgainUseCase(retrofitProvider.get());
    // After construction, so constructor code cannot use injected fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GirlInviteAgainUseCase> create(
      MembersInjector<GirlInviteAgainUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new GirlInviteAgainUseCase_Factory(membersInjector, retrofitProvider);
  }
}
