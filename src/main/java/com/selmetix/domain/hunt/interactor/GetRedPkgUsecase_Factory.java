/*
 * Makes GetRedPkgUsecase objects for Dagger. It calls the constructor with a Retrofit from
 * retrofitProvider and then lets membersInjector inject members into that instance.
 */
package com.selmetix.domain.hunt.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetRedPkgUsecase_Factory
    implements Factory<GetRedPkgUsecase> {
  private final MembersInjector<GetRedPkgUsecase> membersInjector;
  private final Provider<Retrofit> retrofitProvider;

  public GetRedPkgUsecase_Factory(
      MembersInjector<GetRedPkgUsecase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // Assertions are off by default in the JVM, so these checks may not run.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetRedPkgUsecase get() {
    // Each get() fetches the Retrofit again and builds a separate use case.
    GetRedPkgUsecase instance = new GetRedPkgUsecase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetRedPkgUsecase> create(
      MembersInjector<GetRedPkgUsecase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new GetRedPkgUsecase_Factory(membersInjector, retrofitProvider);
  }
}
