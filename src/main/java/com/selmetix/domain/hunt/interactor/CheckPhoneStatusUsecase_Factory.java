/*
 * Dagger Factory for CheckPhoneStatusUsecase: get() first runs constructor injection with a
 * Retrofit from retrofitProvider, then member injection through membersInjector, and returns the
 * newly built object.
 */
package com.selmetix.domain.hunt.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CheckPhoneStatusUsecase_Factory
    implements Factory<CheckPhoneStatusUsecase> {
  private final MembersInjector<CheckPhoneStatusUsecase> membersInjector;
  private final Provider<Retrofit> retrofitProvider;

  public CheckPhoneStatusUsecase_Factory(
      MembersInjector<CheckPhoneStatusUsecase> membersInjector,
      Provider<Retrofit> retrofitProvider) {
    // These asserts guard against null only when the JVM runs with assertions on.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CheckPhoneStatusUsecase get() {
    CheckPhoneStatusUsecase instance = new CheckPhoneStatusUsecase(retrofitProvider.get());
    // Member injection must follow construction because it works on the existing instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CheckPhoneStatusUsecase> create(
      MembersInjector<CheckPhoneStatusUsecase> membersInjector,
      Provider<Retrofit> retrofitProvider) {
    // Static helper, equivalent to the public constructor.
    return new CheckPhoneStatusUsecase_Factory(membersInjector, retrofitProvider);
  }
}
