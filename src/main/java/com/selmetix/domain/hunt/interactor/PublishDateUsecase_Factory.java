/*
 * Dagger factory for PublishDateUsecase; get() always returns a new instance, constructed first
 * and member-injected second, and it asks the Retrofit provider once per get().
 */
package com.selmetix.domain.hunt.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds PublishDateUsecase from a Retrofit provider, then applies member injection to the new object.
 */
public final class PublishDateUsecase_Factory
    implements Factory<PublishDateUsecase> {
  private final MembersInjector<PublishDateUsecase> membersInjector;
  private final Provider<Retrofit> retrofitProvider;

  public PublishDateUsecase_Factory(
      MembersInjector<PublishDateUsecase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // Asserts take effect only with assertions enabled, so by default a null provider is not
    // caught here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PublishDateUsecase get() {
    PublishDateUsecase instance = new PublishDateUsecase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Gives the same result as the constructor, exposed as a static method returning the Factory
   * interface.
   */
  public static Factory<PublishDateUsecase> create(
      MembersInjector<PublishDateUsecase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new PublishDateUsecase_Factory(membersInjector, retrofitProvider);
  }
}
