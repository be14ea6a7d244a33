/*
 * Each get() builds a fresh LookPhoneUsecase from the provider's Retrofit and then injects its
 * members. No instance is cached, so every call returns a new object.
 */
package com.selmetix.domain.hunt.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds LookPhoneUsecase from a Retrofit provider, then applies member injection to the new object.
 */
public final class LookPhoneUsecase_Factory
    implements Factory<LookPhoneUsecase> {
  private final MembersInjector<LookPhoneUsecase> membersInjector;
  private final Provider<Retrofit> retrofitProvider;

  public LookPhoneUsecase_Factory(
      MembersInjector<LookPhoneUsecase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // Checked only when assertions are enabled; otherwise a null reaches get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookPhoneUsecase get() {
    LookPhoneUsecase instance = new LookPhoneUsecase(retrofitProvider.get());
    // Runs after construction, so injected fields are not available inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LookPhoneUsecase> create(
      MembersInjector<LookPhoneUsecase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new LookPhoneUsecase_Factory(membersInjector, retrofitProvider);
  }
}
