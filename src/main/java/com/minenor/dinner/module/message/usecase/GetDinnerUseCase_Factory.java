/*
 * Supplies GetDinnerUseCase objects to Dagger. get pulls a Retrofit from the provider, constructs
 * the use case with it, and then applies members injection. create is a static convenience that
 * returns a new factory holding the injector and provider.
 */
package com.minenor.dinner.module.message.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetDinnerUseCase_Factory implements Factory<GetDinnerUseCase> {
  private final MembersInjector<GetDinnerUseCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public GetDinnerUseCase_Factory(
      MembersInjector<GetDinnerUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetDinnerUseCase get() {
    // Retrofit is resolved per call, so each instance gets whatever the provider yields at that
    // moment.
    GetDinnerUseCase instance = new GetDinnerUseCase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetDinnerUseCase> create(
      MembersInjector<GetDinnerUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new GetDinnerUseCase_Factory(membersInjector, retrofitProvider);
  }
}
