/*
 * Supplies ModifyUseCase objects for Dagger. Each get call builds a new use case from the Retrofit
 * the provider returns at that moment, then runs members injection on it, so no instance is shared
 * between calls.
 */
package com.minenor.dinner.module.mine.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ModifyUseCase_Factory implements Factory<ModifyUseCase> {
  private final MembersInjector<ModifyUseCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public ModifyUseCase_Factory(
          MembersInjector<ModifyUseCase> membersInjector,
          Provider<Retrofit> retrofitProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ModifyUseCase get() {
    ModifyUseCase instance = new ModifyUseCase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ModifyUseCase> create(
          MembersInjector<ModifyUseCase> membersInjector,
          Provider<Retrofit> retrofitProvider) {
    return new ModifyUseCase_Factory(membersInjector, retrofitProvider);
  }
}
