/*
 * Dagger factory for GetBrandUseCase. get() builds a new use case from the Retrofit its provider
 * yields, then runs the members injector on it; create() is the static way to build this factory.
 */
package com.minenor.dinner.module.mine.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetBrandUseCase_Factory implements Factory<GetBrandUseCase> {
  private final MembersInjector<GetBrandUseCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public GetBrandUseCase_Factory(
    MembersInjector<GetBrandUseCase> membersInjector,
    Provider<Retrofit> retrofitProvider) {
    // Java asserts run only when assertions are enabled, so otherwise a null is stored and fails
    // later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetBrandUseCase get() {
    // The use case must exist before injectMembers can work on it, and each call returns a new
    // instance.
    GetBrandUseCase instance = new GetBrandUseCase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetBrandUseCase> create(
    MembersInjector<GetBrandUseCase> membersInjector,
    Provider<Retrofit> retrofitProvider) {
    return new GetBrandUseCase_Factory(membersInjector, retrofitProvider);
  }
}
