/*
 * Produces RemoveBlackUseCase objects for Dagger. get asks retrofitProvider for a Retrofit, passes
 * it to the use case constructor, then hands the new object to membersInjector, creating a fresh
 * instance on every call.
 */
package com.minenor.dinner.module.mine.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoveBlackUseCase_Factory implements Factory<RemoveBlackUseCase> {
  private final MembersInjector<RemoveBlackUseCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public RemoveBlackUseCase_Factory(
          MembersInjector<RemoveBlackUseCase> membersInjector,
          Provider<Retrofit> retrofitProvider) {
    // With assertions disabled these lines do nothing, and a null provider would only fail when
    // get is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoveBlackUseCase get() {
    RemoveBlackUseCase instance = new RemoveBlackUseCase(retrofitProvider.get());
    // Members injection has to follow construction, since it fills fields on the object that
    // already exists.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RemoveBlackUseCase> create(
          MembersInjector<RemoveBlackUseCase> membersInjector,
          Provider<Retrofit> retrofitProvider) {
    return new RemoveBlackUseCase_Factory(membersInjector, retrofitProvider);
  }
}
