/*
 * Supplies GetMessageUseCase objects to Dagger. get takes a Retrofit from the provider, passes it
 * to the constructor, and finishes with members injection. create is a static shortcut returning a
 * new factory with both dependencies.
 */
package com.minenor.dinner.module.message.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetMessageUseCase_Factory implements Factory<GetMessageUseCase> {
  private final MembersInjector<GetMessageUseCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public GetMessageUseCase_Factory(
      MembersInjector<GetMessageUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // A null argument passes here when assertions are off and only fails when get dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetMessageUseCase get() {
    GetMessageUseCase instance = new GetMessageUseCase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetMessageUseCase> create(
      MembersInjector<GetMessageUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new GetMessageUseCase_Factory(membersInjector, retrofitProvider);
  }
}
