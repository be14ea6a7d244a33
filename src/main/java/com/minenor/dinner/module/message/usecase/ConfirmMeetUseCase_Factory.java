/*
 * Supplies ConfirmMeetUseCase objects to Dagger. get resolves a Retrofit from the provider and
 * constructs the use case with it. It then applies members injection and returns the result.
 * create returns a new factory built from the same two arguments.
 */
package com.minenor.dinner.module.message.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConfirmMeetUseCase_Factory implements Factory<ConfirmMeetUseCase> {
  private final MembersInjector<ConfirmMeetUseCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public ConfirmMeetUseCase_Factory(
      MembersInjector<ConfirmMeetUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfirmMeetUseCase get() {
    // The constructor runs first so the Retrofit field is already set when injectMembers performs
    // any field or method injection.
    ConfirmMeetUseCase instance = new ConfirmMeetUseCase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ConfirmMeetUseCase> create(
      MembersInjector<ConfirmMeetUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new ConfirmMeetUseCase_Factory(membersInjector, retrofitProvider);
  }
}
