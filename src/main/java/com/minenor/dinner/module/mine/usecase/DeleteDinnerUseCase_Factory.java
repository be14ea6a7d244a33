/*
 * Dagger factory for DeleteDinnerUseCase. get() builds a new use case from the Retrofit its
 * provider yields, then runs the members injector on it; create() is the static way to build this
 * factory.
 */
package com.minenor.dinner.module.mine.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DeleteDinnerUseCase_Factory implements Factory<DeleteDinnerUseCase> {
  private final MembersInjector<DeleteDinnerUseCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public DeleteDinnerUseCase_Factory(
    MembersInjector<DeleteDinnerUseCase> membersInjector,
    Provider<Retrofit> retrofitProvider) {
    // Java asserts run only when assertions are enabled, so otherwise a null is stored and fails
    // later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeleteDinnerUseCase get() {
    // The use case must exist before injectMembers can work on it, and each call returns a new
    // instance.
    DeleteDinnerUseCase instance = new DeleteDinnerUseCase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DeleteDinnerUseCase> create(
    MembersInjector<DeleteDinnerUseCase> membersInjector,
    Provider<Retrofit> retrofitProvider) {
    return new DeleteDinnerUseCase_Factory(membersInjector, retrofitProvider);
  }
}
