/*
 * Builds GetPostTypeUseCase objects in two steps: the constructor gets a Retrofit from the
 * provider, then the members injector fills any injected fields, so an instance is complete only
 * after both.
 */
package com.minenor.dinner.module.message.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Produces a new GetPostTypeUseCase per get call, each with the Retrofit from the provider.
 */
public final class GetPostTypeUseCase_Factory implements Factory<GetPostTypeUseCase> {
  private final MembersInjector<GetPostTypeUseCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public GetPostTypeUseCase_Factory(
      MembersInjector<GetPostTypeUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetPostTypeUseCase get() {
    GetPostTypeUseCase instance = new GetPostTypeUseCase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetPostTypeUseCase> create(
      MembersInjector<GetPostTypeUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new GetPostTypeUseCase_Factory(membersInjector, retrofitProvider);
  }
}
