/*
 * Produces GirlDeAgreeInviteUseCase objects for injection: each get takes a Retrofit from the
 * provider, constructs a new instance with it, and then lets the members injector fill its fields.
 */
package com.minenor.dinner.module.message.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Produces a new GirlDeAgreeInviteUseCase per get call, each with the Retrofit from the provider.
 */
public final class GirlDeAgreeInviteUseCase_Factory implements Factory<GirlDeAgreeInviteUseCase> {
  private final MembersInjector<GirlDeAgreeInviteUseCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public GirlDeAgreeInviteUseCase_Factory(
      MembersInjector<GirlDeAgreeInviteUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // Java assertions only; when they are off, a null injector or provider is kept and throws at
    // the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GirlDeAgreeInviteUseCase get() {
    GirlDeAgreeInviteUseCase instance = new GirlDeAgreeInviteUseCase(retrofitProvider.get());
    // Must follow the constructor call, since the members injector works on an existing object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GirlDeAgreeInviteUseCase> create(
      MembersInjector<GirlDeAgreeInviteUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new GirlDeAgreeInviteUseCase_Factory(membersInjector, retrofitProvider);
  }
}
