/*
 * Supplies PraiseDynamicUseCase instances to Dagger by pairing a Retrofit provider with a members
 * injector. create builds the factory, and get produces the use case.
 */
package com.minenor.dinner.module.dynamic.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PraiseDynamicUseCase_Factory implements Factory<PraiseDynamicUseCase> {
  private final MembersInjector<PraiseDynamicUseCase> membersInjector;
  private final Provider<Retrofit> retrofitProvider;

  public PraiseDynamicUseCase_Factory(
      MembersInjector<PraiseDynamicUseCase> membersInjector,
      Provider<Retrofit> retrofitProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PraiseDynamicUseCase get() {
    // Each call pulls a Retrofit from the provider and constructs a fresh use case, then runs
    // member injection on it. The steps cannot be swapped, because injection needs the instance.
    PraiseDynamicUseCase instance = new PraiseDynamicUseCase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PraiseDynamicUseCase> create(
      MembersInjector<PraiseDynamicUseCase> membersInjector,
      Provider<Retrofit> retrofitProvider) {
    return new PraiseDynamicUseCase_Factory(membersInjector, retrofitProvider);
  }
}
