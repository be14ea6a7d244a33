/*
 * Makes a new ManAgreeUseCase on every get: the Retrofit comes from the provider into the
 * constructor, then the members injector fills injected fields, so each caller gets its own
 * instance.
 */
package com.minenor.dinner.module.message.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Produces a new ManAgreeUseCase per get call, each with the Retrofit from the provider.
 */
public final class ManAgreeUseCase_Factory implements Factory<ManAgreeUseCase> {
  private final MembersInjector<ManAgreeUseCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public ManAgreeUseCase_Factory(
      MembersInjector<ManAgreeUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // Checked only with assertions enabled; with them off, a null is kept and fails at the first
    // get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ManAgreeUseCase get() {
    ManAgreeUseCase instance = new ManAgreeUseCase(retrofitProvider.get());
    // Second step by necessity, since the injector needs the built object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ManAgreeUseCase> create(
      MembersInjector<ManAgreeUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new ManAgreeUseCase_Factory(membersInjector, retrofitProvider);
  }
}
