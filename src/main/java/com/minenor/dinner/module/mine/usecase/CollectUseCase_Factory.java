/*
 * Gives Dagger CollectUseCase instances. On every get() it asks the Retrofit provider for a value,
 * passes it to the constructor, and then runs the members injector on the new object. The static
 * create method returns a factory wired with the injector and provider it receives.
 */
package com.minenor.dinner.module.mine.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CollectUseCase_Factory implements Factory<CollectUseCase> {
  private final MembersInjector<CollectUseCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public CollectUseCase_Factory(
      MembersInjector<CollectUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // Both asserts guard against null arguments, but only when runtime assertions are switched on.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CollectUseCase get() {
    CollectUseCase instance = new CollectUseCase(retrofitProvider.get());
    // Members are injected only after the constructor has stored the Retrofit, so the object is
    // complete first. Nothing is cached, so repeated calls build separate instances.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CollectUseCase> create(
      MembersInjector<CollectUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new CollectUseCase_Factory(membersInjector, retrofitProvider);
  }
}
