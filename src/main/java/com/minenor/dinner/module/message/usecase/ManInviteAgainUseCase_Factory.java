/*
 * Supplies ManInviteAgainUseCase objects: get() pulls a Retrofit from its provider, constructs the
 * use case with it, and runs the members injector on the result, so each call returns a separate
 * instance.
 */
package com.minenor.dinner.module.message.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ManInviteAgainUseCase_Factory implements Factory<ManInviteAgainUseCase> {
  private final MembersInjector<ManInviteAgainUseCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public ManInviteAgainUseCase_Factory(
      MembersInjector<ManInviteAgainUseCase> membersInjector,
      Provider<Retrofit> retrofitProvider) {
    // These asserts run only with Java assertions enabled; otherwise a null argument passes and
    // fails with a NullPointerException inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ManInviteAgainUseCase get() {
    ManInviteAgainUseCase instance = new ManInviteAgainUseCase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ManInviteAgainUseCase> create(
      MembersInjector<ManInviteAgainUseCase> membersInjector,
      Provider<Retrofit> retrofitProvider) {
    return new ManInviteAgainUseCase_Factory(membersInjector, retrofitProvider);
  }
}
