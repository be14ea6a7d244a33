/*
 * Supplies GetDinnerMessageListUseCase objects to Dagger. get obtains a Retrofit from the
 * provider, passes it to the constructor, and runs the members injector before returning. The
 * static create method wraps the constructor so callers can pass the two dependencies in one step.
 */
package com.minenor.dinner.module.message.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetDinnerMessageListUseCase_Factory
    implements Factory<GetDinnerMessageListUseCase> {
  private final MembersInjector<GetDinnerMessageListUseCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public GetDinnerMessageListUseCase_Factory(
      MembersInjector<GetDinnerMessageListUseCase> membersInjector,
      Provider<Retrofit> retrofitProvider) {
    // Null checks here depend on JVM assertions being on; with them off a null provider surfaces
    // only when get is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetDinnerMessageListUseCase get() {
    // Each get call builds a fresh instance; nothing here caches it.
    GetDinnerMessageListUseCase instance = new GetDinnerMessageListUseCase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetDinnerMessageListUseCase> create(
      MembersInjector<GetDinnerMessageListUseCase> membersInjector,
      Provider<Retrofit> retrofitProvider) {
    return new GetDinnerMessageListUseCase_Factory(membersInjector, retrofitProvider);
  }
}
