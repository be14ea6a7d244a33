/*
 * Dagger factory for ReportUsecase: no instance is cached, so each get() yields a separate object
 * and asks the provider for Retrofit again.
 */
package com.selmetix.domain.hunt.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds ReportUsecase from a Retrofit provider, then applies member injection to the new object.
 */
public final class ReportUsecase_Factory
    implements Factory<ReportUsecase> {
  private final MembersInjector<ReportUsecase> membersInjector;
  private final Provider<Retrofit> retrofitProvider;

  public ReportUsecase_Factory(
      MembersInjector<ReportUsecase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // With assertions disabled, which is the JVM default, these null checks do nothing.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReportUsecase get() {
    ReportUsecase instance = new ReportUsecase(retrofitProvider.get());
    // Injection happens after construction, so the constructor itself cannot rely on injected
    // members.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creator matching the constructor's arguments.
   */
  public static Factory<ReportUsecase> create(
      MembersInjector<ReportUsecase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new ReportUsecase_Factory(membersInjector, retrofitProvider);
  }
}
