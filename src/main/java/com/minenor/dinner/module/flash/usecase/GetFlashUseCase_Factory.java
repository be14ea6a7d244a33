/*
 * Supplies GetFlashUseCase instances for dependency injection. Each get() builds a new use case
 * from the Retrofit provider's current value, then runs member injection on it.
 */
package com.minenor.dinner.module.flash.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetFlashUseCase_Factory implements Factory<GetFlashUseCase> {
  private final MembersInjector<GetFlashUseCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public GetFlashUseCase_Factory(
      MembersInjector<GetFlashUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // These asserts reject null arguments only when Java assertions are enabled; otherwise nulls
    // are stored as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetFlashUseCase get() {
    // A new instance is built on every get(), and the Retrofit is fetched from its provider each
    // time rather than cached.
    GetFlashUseCase instance = new GetFlashUseCase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetFlashUseCase> create(
      MembersInjector<GetFlashUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new GetFlashUseCase_Factory(membersInjector, retrofitProvider);
  }
}
