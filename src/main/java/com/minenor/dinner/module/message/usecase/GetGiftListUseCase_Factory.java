/*
 * Supplies GetGiftListUseCase objects to Dagger. get takes a Retrofit from the provider, builds
 * the use case through its constructor, then runs the members injector on it. create offers the
 * same construction as the public constructor.
 */
package com.minenor.dinner.module.message.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetGiftListUseCase_Factory implements Factory<GetGiftListUseCase> {
  private final MembersInjector<GetGiftListUseCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public GetGiftListUseCase_Factory(
      MembersInjector<GetGiftListUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetGiftListUseCase get() {
    // Injection runs in two stages: constructor arguments first, then injectMembers, which may set
    // further members on the same object.
    GetGiftListUseCase instance = new GetGiftListUseCase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetGiftListUseCase> create(
      MembersInjector<GetGiftListUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new GetGiftListUseCase_Factory(membersInjector, retrofitProvider);
  }
}
