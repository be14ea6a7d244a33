/*
 * Provides FavoriteUsecase objects for Dagger, constructing each one with a Retrofit from
 * retrofitProvider and then applying membersInjector to it before returning.
 */
package com.selmetix.domain.hunt.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FavoriteUsecase_Factory
    implements Factory<FavoriteUsecase> {
  private final MembersInjector<FavoriteUsecase> membersInjector;
  private final Provider<Retrofit> retrofitProvider;

  public FavoriteUsecase_Factory(
      MembersInjector<FavoriteUsecase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // Checked only with assertions enabled, so a null argument can get through and fail on the
    // first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FavoriteUsecase get() {
    FavoriteUsecase instance = new FavoriteUsecase(retrofitProvider.get());
    // Runs after the constructor so injected members land on the finished object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FavoriteUsecase> create(
      MembersInjector<FavoriteUsecase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // Same as calling the constructor directly.
    return new FavoriteUsecase_Factory(membersInjector, retrofitProvider);
  }
}
