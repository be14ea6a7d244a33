/*
 * Supplies ChatFeeUsecase objects to Dagger. It calls the constructor with a Retrofit from
 * retrofitProvider and then runs the members injector on the result, in that order.
 */
package com.selmetix.domain.hunt.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChatFeeUsecase_Factory
    implements Factory<ChatFeeUsecase> {
  private final MembersInjector<ChatFeeUsecase> membersInjector;
  private final Provider<Retrofit> retrofitProvider;

  public ChatFeeUsecase_Factory(
      MembersInjector<ChatFeeUsecase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // Null checks apply only with assertions enabled; otherwise a null retrofitProvider throws a
    // NullPointerException when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatFeeUsecase get() {
    ChatFeeUsecase instance = new ChatFeeUsecase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChatFeeUsecase> create(
      MembersInjector<ChatFeeUsecase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // create is the static entry point and does nothing beyond calling the constructor.
    return new ChatFeeUsecase_Factory(membersInjector, retrofitProvider);
  }
}
