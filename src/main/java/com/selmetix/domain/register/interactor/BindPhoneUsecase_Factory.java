/*
 * Supplies BindPhoneUsecase objects to Dagger: get() takes a Retrofit from its provider,
 * constructs the use case, applies the members injector and returns it, and the static create
 * builds the factory from the injector and provider.
 */
package com.selmetix.domain.register.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BindPhoneUsecase_Factory implements Factory<BindPhoneUsecase> {
  private final MembersInjector<BindPhoneUsecase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public BindPhoneUsecase_Factory(
      MembersInjector<BindPhoneUsecase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // These null checks run only when assertions are enabled with -ea.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BindPhoneUsecase get() {
    BindPhoneUsecase instance = new BindPhoneUsecase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BindPhoneUsecase> create(
      MembersInjector<BindPhoneUsecase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new BindPhoneUsecase_Factory(membersInjector, retrofitProvider);
  }
}
