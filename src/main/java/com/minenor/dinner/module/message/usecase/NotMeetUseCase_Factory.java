/*
 * Produces a new NotMeetUseCase per get() call, fetching a Retrofit from the provider for the
 * constructor and then passing the object to the members injector.
 */
package com.minenor.dinner.module.message.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotMeetUseCase_Factory implements Factory<NotMeetUseCase> {
  private final MembersInjector<NotMeetUseCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public NotMeetUseCase_Factory(
      MembersInjector<NotMeetUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // The asserts only act when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotMeetUseCase get() {
    // Construction comes first because member injection needs an existing object to fill in.
    NotMeetUseCase instance = new NotMeetUseCase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NotMeetUseCase> create(
      MembersInjector<NotMeetUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new NotMeetUseCase_Factory(membersInjector, retrofitProvider);
  }
}
