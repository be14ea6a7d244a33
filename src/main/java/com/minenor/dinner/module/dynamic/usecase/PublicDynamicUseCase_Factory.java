/*
 * Works as the Dagger factory for PublicDynamicUseCase. It keeps a Retrofit provider and a members
 * injector, and each get() combines them into a new, fully injected use case.
 */
package com.minenor.dinner.module.dynamic.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PublicDynamicUseCase_Factory implements Factory<PublicDynamicUseCase> {
  private final MembersInjector<PublicDynamicUseCase> membersInjector;
  private final Provider<Retrofit> retrofitProvider;

  public PublicDynamicUseCase_Factory(
      MembersInjector<PublicDynamicUseCase> membersInjector,
      Provider<Retrofit> retrofitProvider) {
    // These assert checks run only when assertions are enabled. Without them, a null dependency is
    // stored and throws a NullPointerException at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PublicDynamicUseCase get() {
    PublicDynamicUseCase instance = new PublicDynamicUseCase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PublicDynamicUseCase> create(
      MembersInjector<PublicDynamicUseCase> membersInjector,
      Provider<Retrofit> retrofitProvider) {
    return new PublicDynamicUseCase_Factory(membersInjector, retrofitProvider);
  }
}
