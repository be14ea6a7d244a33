/*
 * Produces BlackUseCase instances for Dagger. get() pulls a Retrofit from its provider, constructs
 * the use case with it, applies the members injector, and returns the result. create() is a static
 * shortcut that builds the factory from its two dependencies.
 */
package com.minenor.dinner.module.mine.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BlackUseCase_Factory implements Factory<BlackUseCase> {
  private final MembersInjector<BlackUseCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public BlackUseCase_Factory(
      MembersInjector<BlackUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // These asserts reject null dependencies only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BlackUseCase get() {
    BlackUseCase instance = new BlackUseCase(retrofitProvider.get());
    // Injection happens after the constructor so that fields are set on a finished object. No
    // instance is cached, so each get() yields a fresh one.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BlackUseCase> create(
      MembersInjector<BlackUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new BlackUseCase_Factory(membersInjector, retrofitProvider);
  }
}
