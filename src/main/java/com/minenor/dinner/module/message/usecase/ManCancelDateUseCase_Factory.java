/*
 * Dagger factory for ManCancelDateUseCase. Each get call builds a new instance with a Retrofit
 * taken from the provider at that moment, then passes it to the members injector, so constructor
 * injection always comes before member injection. The static create only wraps the constructor.
 */
package com.minenor.dinner.module.message.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Produces a new ManCancelDateUseCase per get call, each with the Retrofit from the provider.
 */
public final class ManCancelDateUseCase_Factory implements Factory<ManCancelDateUseCase> {
  private final MembersInjector<ManCancelDateUseCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public ManCancelDateUseCase_Factory(
      MembersInjector<ManCancelDateUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // Java checks asserts only when assertions are enabled; otherwise a null provider goes
    // unnoticed until the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ManCancelDateUseCase get() {
    ManCancelDateUseCase instance = new ManCancelDateUseCase(retrofitProvider.get());
    // Runs on the finished object, after the constructor has stored the Retrofit.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ManCancelDateUseCase> create(
      MembersInjector<ManCancelDateUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new ManCancelDateUseCase_Factory(membersInjector, retrofitProvider);
  }
}
