/*
 * Returns a separate SendGiftsUseCase on each get(): a Retrofit from the provider goes into the
 * constructor, then the members injector completes the object.
 */
package com.minenor.dinner.module.message.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SendGiftsUseCase_Factory implements Factory<SendGiftsUseCase> {
  private final MembersInjector<SendGiftsUseCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public SendGiftsUseCase_Factory(
      MembersInjector<SendGiftsUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // Null arguments are caught here only when Java assertions are enabled; otherwise the failure
    // appears in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SendGiftsUseCase get() {
    SendGiftsUseCase instance = new SendGiftsUseCase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SendGiftsUseCase> create(
      MembersInjector<SendGiftsUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // create is a static shortcut for the constructor with the same two arguments.
    return new SendGiftsUseCase_Factory(membersInjector, retrofitProvider);
  }
}
