/*
 * Supplies GetMessageSecUseCase objects to Dagger. get pulls a Retrofit from the provider,
 * constructs the use case, then runs the members injector on the new object. create returns a new
 * factory built from the same injector and provider.
 */
package com.minenor.dinner.module.message.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetMessageSecUseCase_Factory implements Factory<GetMessageSecUseCase> {
  private final MembersInjector<GetMessageSecUseCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public GetMessageSecUseCase_Factory(
      MembersInjector<GetMessageSecUseCase> membersInjector,
      Provider<Retrofit> retrofitProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetMessageSecUseCase get() {
    // Each call asks the provider again, so a scoped provider may return a shared Retrofit while
    // the use case is always new.
    GetMessageSecUseCase instance = new GetMessageSecUseCase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetMessageSecUseCase> create(
      MembersInjector<GetMessageSecUseCase> membersInjector,
      Provider<Retrofit> retrofitProvider) {
    return new GetMessageSecUseCase_Factory(membersInjector, retrofitProvider);
  }
}
