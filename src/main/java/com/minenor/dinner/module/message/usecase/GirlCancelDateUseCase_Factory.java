/*
 * Makes a fresh GirlCancelDateUseCase on each get, never reusing one: a Retrofit from the provider
 * goes to the constructor, then the members injector completes the object.
 */
package com.minenor.dinner.module.message.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Produces a new GirlCancelDateUseCase per get call, each with the Retrofit from the provider.
 */
public final class GirlCancelDateUseCase_Factory implements Factory<GirlCancelDateUseCase> {
  private final MembersInjector<GirlCancelDateUseCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public GirlCancelDateUseCase_Factory(
      MembersInjector<GirlCancelDateUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // Only enforced when assertions are enabled; with them off, a null provider is stored and
    // fails at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GirlCancelDateUseCase get() {
    GirlCancelDateUseCase instance = new GirlCancelDateUseCase(retrofitProvider.get());
    // Runs after construction, so injected fields are unset while the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GirlCancelDateUseCase> create(
      MembersInjector<GirlCancelDateUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new GirlCancelDateUseCase_Factory(membersInjector, retrofitProvider);
  }
}
