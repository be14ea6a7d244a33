/*
 * Dagger factory for GetMoneyUsecase. get() builds a new use case from the Retrofit its provider
 * yields, then runs the members injector on it; create() is the static way to build this factory.
 */
package com.minenor.dinner.module.mine.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetMoneyUsecase_Factory implements Factory<GetMoneyUsecase> {
  private final MembersInjector<GetMoneyUsecase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public GetMoneyUsecase_Factory(
    MembersInjector<GetMoneyUsecase> membersInjector,
    Provider<Retrofit> retrofitProvider) {
    // Java asserts run only when assertions are enabled, so otherwise a null is stored and fails
    // later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetMoneyUsecase get() {
    // The use case must exist before injectMembers can work on it, and each call returns a new
    // instance.
    GetMoneyUsecase instance = new GetMoneyUsecase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetMoneyUsecase> create(
    MembersInjector<GetMoneyUsecase> membersInjector,
    Provider<Retrofit> retrofitProvider) {
    return new GetMoneyUsecase_Factory(membersInjector, retrofitProvider);
  }
}
