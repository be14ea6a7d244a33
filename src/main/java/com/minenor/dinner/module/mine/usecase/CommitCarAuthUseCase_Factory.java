/*
 * Builds CommitCarAuthUseCase instances for Dagger. get() fetches a Retrofit from its provider,
 * constructs the use case with it, applies the members injector, and returns that object. create()
 * is the static entry point that pairs a members injector with a Retrofit provider to form the
 * factory.
 */
package com.minenor.dinner.module.mine.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CommitCarAuthUseCase_Factory implements Factory<CommitCarAuthUseCase> {
  private final MembersInjector<CommitCarAuthUseCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public CommitCarAuthUseCase_Factory(
      MembersInjector<CommitCarAuthUseCase> membersInjector,
      Provider<Retrofit> retrofitProvider) {
    // These asserts check for null dependencies only when the JVM has assertions enabled;
    // otherwise a null provider is first noticed in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommitCarAuthUseCase get() {
    CommitCarAuthUseCase instance = new CommitCarAuthUseCase(retrofitProvider.get());
    // The constructor runs first so the members injector works on a fully built object. Each get()
    // returns a separate instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CommitCarAuthUseCase> create(
      MembersInjector<CommitCarAuthUseCase> membersInjector,
      Provider<Retrofit> retrofitProvider) {
    return new CommitCarAuthUseCase_Factory(membersInjector, retrofitProvider);
  }
}
