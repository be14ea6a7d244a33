/*
 * Gives Dagger SetSettingSwitchUseCase objects. get takes a Retrofit from retrofitProvider, builds
 * the use case with it, runs membersInjector on the result and returns it. Each call yields a
 * separate object.
 */
package com.minenor.dinner.module.mine.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SetSettingSwitchUseCase_Factory implements Factory<SetSettingSwitchUseCase> {
  /**
   * Fills any injectable fields on the use case once it has been constructed.
   */
  private final MembersInjector<SetSettingSwitchUseCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public SetSettingSwitchUseCase_Factory(
          MembersInjector<SetSettingSwitchUseCase> membersInjector,
          Provider<Retrofit> retrofitProvider) {
    // These checks are active only with JVM assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SetSettingSwitchUseCase get() {
    SetSettingSwitchUseCase instance = new SetSettingSwitchUseCase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SetSettingSwitchUseCase> create(
          MembersInjector<SetSettingSwitchUseCase> membersInjector,
          Provider<Retrofit> retrofitProvider) {
    return new SetSettingSwitchUseCase_Factory(membersInjector, retrofitProvider);
  }
}
