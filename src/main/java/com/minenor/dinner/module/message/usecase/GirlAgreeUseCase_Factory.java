/*
 * Creates a GirlAgreeUseCase on every get call, never caching one: it asks the provider for a
 * Retrofit, passes it to the constructor, then runs the members injector on the new object.
 */
package com.minenor.dinner.module.message.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Produces a new GirlAgreeUseCase per get call, each with the Retrofit from the provider.
 */
public final class GirlAgreeUseCase_Factory implements Factory<GirlAgreeUseCase> {
  private final MembersInjector<GirlAgreeUseCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public GirlAgreeUseCase_Factory(
      MembersInjector<GirlAgreeUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GirlAgreeUseCase get() {
    GirlAgreeUseCase instance = new GirlAgreeUseCase(retrofitProvider.get());
    // Injection runs after the constructor returns, so constructor code cannot rely on injected
    // fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GirlAgreeUseCase> create(
      MembersInjector<GirlAgreeUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new GirlAgreeUseCase_Factory(membersInjector, retrofitProvider);
  }
}
