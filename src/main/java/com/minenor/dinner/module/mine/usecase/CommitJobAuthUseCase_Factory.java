/*
 * Supplies CommitJobAuthUseCase instances to Dagger. get() asks the Retrofit provider for an
 * instance, passes it to the constructor, and applies the members injector to the result before
 * returning it. create() is a static helper that returns a factory built from a members injector
 * and a Retrofit provider.
 */
package com.minenor.dinner.module.mine.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CommitJobAuthUseCase_Factory implements Factory<CommitJobAuthUseCase> {
  private final MembersInjector<CommitJobAuthUseCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public CommitJobAuthUseCase_Factory(
      MembersInjector<CommitJobAuthUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // These checks reject null arguments only when the runtime has assertions turned on; otherwise
    // a null surfaces first inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommitJobAuthUseCase get() {
    CommitJobAuthUseCase instance = new CommitJobAuthUseCase(retrofitProvider.get());
    // Member injection comes after construction so it operates on a complete object. Because
    // nothing is cached, each get() returns a newly created use case.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CommitJobAuthUseCase> create(
      MembersInjector<CommitJobAuthUseCase> membersInjector,
      Provider<Retrofit> retrofitProvider) {
    return new CommitJobAuthUseCase_Factory(membersInjector, retrofitProvider);
  }
}
