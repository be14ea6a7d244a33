/*
 * Builds GetSystemUseCase objects for Dagger. It keeps a members injector and a Retrofit provider.
 * Each get() constructs a new use case from the provider's Retrofit and then hands it to the
 * injector; create() wraps the same arguments in a new factory.
 */
package com.minenor.dinner.module.hunt.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetSystemUseCase_Factory implements Factory<GetSystemUseCase> {
  private final MembersInjector<GetSystemUseCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public GetSystemUseCase_Factory(
      MembersInjector<GetSystemUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // Only enforced when the JVM runs with assertions enabled; otherwise nulls pass through
    // silently.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetSystemUseCase get() {
    // Construction comes first and member injection second, so injected members are set on an
    // already constructed object.
    GetSystemUseCase instance = new GetSystemUseCase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetSystemUseCase> create(
      MembersInjector<GetSystemUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new GetSystemUseCase_Factory(membersInjector, retrofitProvider);
  }
}
