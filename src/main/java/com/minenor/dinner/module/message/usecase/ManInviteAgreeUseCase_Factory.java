/*
 * Creates ManInviteAgreeUseCase objects on demand; each get() constructs a new instance with a
 * Retrofit taken from the provider, then lets the members injector finish it before returning.
 */
package com.minenor.dinner.module.message.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ManInviteAgreeUseCase_Factory implements Factory<ManInviteAgreeUseCase> {
  private final MembersInjector<ManInviteAgreeUseCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public ManInviteAgreeUseCase_Factory(
      MembersInjector<ManInviteAgreeUseCase> membersInjector,
      Provider<Retrofit> retrofitProvider) {
    // Null checks here depend on Java assertions being enabled; without them a null is kept and
    // only fails when get() dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ManInviteAgreeUseCase get() {
    ManInviteAgreeUseCase instance = new ManInviteAgreeUseCase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ManInviteAgreeUseCase> create(
      MembersInjector<ManInviteAgreeUseCase> membersInjector,
      Provider<Retrofit> retrofitProvider) {
    return new ManInviteAgreeUseCase_Factory(membersInjector, retrofitProvider);
  }
}
