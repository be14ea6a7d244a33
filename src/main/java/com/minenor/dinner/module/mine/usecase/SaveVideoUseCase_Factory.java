/*
 * Lets Dagger obtain SaveVideoUseCase objects. Construction takes the current value of
 * retrofitProvider, and membersInjector then runs on the finished object. Because get builds a new
 * instance each time, any scoping must be applied by whoever wraps this factory.
 */
package com.minenor.dinner.module.mine.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SaveVideoUseCase_Factory implements Factory<SaveVideoUseCase> {
  private final MembersInjector<SaveVideoUseCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public SaveVideoUseCase_Factory(
          MembersInjector<SaveVideoUseCase> membersInjector,
          Provider<Retrofit> retrofitProvider) {
    // The assertions guard against null only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SaveVideoUseCase get() {
    SaveVideoUseCase instance = new SaveVideoUseCase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that just forwards both arguments to the constructor.
   */
  public static Factory<SaveVideoUseCase> create(
          MembersInjector<SaveVideoUseCase> membersInjector,
          Provider<Retrofit> retrofitProvider) {
    return new SaveVideoUseCase_Factory(membersInjector, retrofitProvider);
  }
}
