/*
 * Creates a new GirlDeAgreeUseCase per get, never a shared one: a Retrofit from the provider feeds
 * the constructor, and the members injector then fills any injected fields.
 */
package com.minenor.dinner.module.message.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Produces a new GirlDeAgreeUseCase per get call, each with the Retrofit from the provider.
 */
public final class GirlDeAgreeUseCase_Factory implements Factory<GirlDeAgreeUseCase> {
  private final MembersInjector<GirlDeAgreeUseCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public GirlDeAgreeUseCase_Factory(
      MembersInjector<GirlDeAgreeUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // Runs only with assertions enabled; otherwise a null slips through until get dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GirlDeAgreeUseCase get() {
    GirlDeAgreeUseCase instance = new GirlDeAgreeUseCase(retrofitProvider.get());
    // Field injection comes second, so the constructor sees only the Retrofit it was given.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GirlDeAgreeUseCase> create(
      MembersInjector<GirlDeAgreeUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new GirlDeAgreeUseCase_Factory(membersInjector, retrofitProvider);
  }
}
