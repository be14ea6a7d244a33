/*
 * Supplies ChatFeeUseCase objects to Dagger. get takes a Retrofit from the provider and passes it
 * to the constructor. It then runs the members injector on the new object before returning it.
 * create is a static shortcut to the constructor.
 */
package com.minenor.dinner.module.message.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChatFeeUseCase_Factory implements Factory<ChatFeeUseCase> {
  private final MembersInjector<ChatFeeUseCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public ChatFeeUseCase_Factory(
      MembersInjector<ChatFeeUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // The asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatFeeUseCase get() {
    ChatFeeUseCase instance = new ChatFeeUseCase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChatFeeUseCase> create(
      MembersInjector<ChatFeeUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new ChatFeeUseCase_Factory(membersInjector, retrofitProvider);
  }
}
