/*
 * Supplies GetGiftsUseCase objects to Dagger. get resolves a Retrofit through the provider, calls
 * the constructor, and applies members injection before returning. create wraps the constructor
 * for callers that build the graph.
 */
package com.minenor.dinner.module.message.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetGiftsUseCase_Factory implements Factory<GetGiftsUseCase> {
  private final MembersInjector<GetGiftsUseCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public GetGiftsUseCase_Factory(
      MembersInjector<GetGiftsUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // These checks are active only with JVM assertions enabled, so they cannot be relied on to
    // reject null in production.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetGiftsUseCase get() {
    GetGiftsUseCase instance = new GetGiftsUseCase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetGiftsUseCase> create(
      MembersInjector<GetGiftsUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new GetGiftsUseCase_Factory(membersInjector, retrofitProvider);
  }
}
