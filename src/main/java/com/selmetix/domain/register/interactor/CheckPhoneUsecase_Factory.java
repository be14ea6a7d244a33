/*
 * Creates CheckPhoneUsecase instances for Dagger: every get() reads the Retrofit provider afresh,
 * constructs the use case, runs the members injector on it and returns it, while the static create
 * wraps the injector and provider into a new factory.
 */
package com.selmetix.domain.register.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CheckPhoneUsecase_Factory implements Factory<CheckPhoneUsecase> {
  private final MembersInjector<CheckPhoneUsecase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public CheckPhoneUsecase_Factory(
      MembersInjector<CheckPhoneUsecase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // Only enforced when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CheckPhoneUsecase get() {
    CheckPhoneUsecase instance = new CheckPhoneUsecase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CheckPhoneUsecase> create(
      MembersInjector<CheckPhoneUsecase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new CheckPhoneUsecase_Factory(membersInjector, retrofitProvider);
  }
}
