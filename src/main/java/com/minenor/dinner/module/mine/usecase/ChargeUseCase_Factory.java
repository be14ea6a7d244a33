/*
 * Creates ChargeUseCase objects for Dagger. Each get() obtains a Retrofit from its provider, uses
 * it to construct the use case, and then lets the members injector fill in any remaining members.
 * create() builds the factory from a members injector and a Retrofit provider.
 */
package com.minenor.dinner.module.mine.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChargeUseCase_Factory implements Factory<ChargeUseCase> {
  private final MembersInjector<ChargeUseCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public ChargeUseCase_Factory(
      MembersInjector<ChargeUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // The non-null checks here apply only when assertions are enabled; without them, a null
    // provider fails later, at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChargeUseCase get() {
    ChargeUseCase instance = new ChargeUseCase(retrofitProvider.get());
    // This must follow construction, since member injection needs an existing instance. A new
    // ChargeUseCase is returned on every call.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChargeUseCase> create(
      MembersInjector<ChargeUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new ChargeUseCase_Factory(membersInjector, retrofitProvider);
  }
}
