/*
 * Supplies YesMeetUseCase objects, one new instance per get(): it takes a Retrofit from the
 * provider for the constructor and then passes the object to the members injector.
 */
package com.minenor.dinner.module.message.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class YesMeetUseCase_Factory implements Factory<YesMeetUseCase> {
  private final MembersInjector<YesMeetUseCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public YesMeetUseCase_Factory(
      MembersInjector<YesMeetUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // These null checks take effect only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public YesMeetUseCase get() {
    YesMeetUseCase instance = new YesMeetUseCase(retrofitProvider.get());
    // Injection follows construction because it needs an object to work on.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<YesMeetUseCase> create(
      MembersInjector<YesMeetUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new YesMeetUseCase_Factory(membersInjector, retrofitProvider);
  }
}
