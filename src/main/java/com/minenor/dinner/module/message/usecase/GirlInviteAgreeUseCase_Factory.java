/*
 * Builds a new GirlInviteAgreeUseCase for each get: the provider's Retrofit goes to the
 * constructor, then the members injector finishes the object, and no instance is cached or reused.
 */
package com.minenor.dinner.module.message.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Produces a new GirlInviteAgreeUseCase per get call, each with the Retrofit from the provider.
 */
public final class GirlInviteAgreeUseCase_Factory implements Factory<GirlInviteAgreeUseCase> {
  private final MembersInjector<GirlInviteAgreeUseCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public GirlInviteAgreeUseCase_Factory(
      MembersInjector<GirlInviteAgreeUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // These checks apply only when assertions are enabled; otherwise a null argument fails later,
    // in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GirlInviteAgreeUseCase get() {
    GirlInviteAgreeUseCase instance = new GirlInviteAgreeUseCase(retrofitProvider.get());
    // Comes after the constructor, so injected fields are still unset during construction.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GirlInviteAgreeUseCase> create(
      MembersInjector<GirlInviteAgreeUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new GirlInviteAgreeUseCase_Factory(membersInjector, retrofitProvider);
  }
}
