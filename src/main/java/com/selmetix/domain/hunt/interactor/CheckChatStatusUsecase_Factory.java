/*
 * Creates CheckChatStatusUsecase objects through Dagger's Factory contract: the constructor takes
 * the Retrofit from retrofitProvider, after which membersInjector injects the remaining members of
 * the same instance.
 */
package com.selmetix.domain.hunt.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CheckChatStatusUsecase_Factory
    implements Factory<CheckChatStatusUsecase> {
  private final MembersInjector<CheckChatStatusUsecase> membersInjector;
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Both dependencies are stored as given; the Retrofit itself is not fetched until get() runs.
   */
  public CheckChatStatusUsecase_Factory(
      MembersInjector<CheckChatStatusUsecase> membersInjector,
      Provider<Retrofit> retrofitProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CheckChatStatusUsecase get() {
    // Each call yields a new instance, with no caching in this factory.
    CheckChatStatusUsecase instance = new CheckChatStatusUsecase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CheckChatStatusUsecase> create(
      MembersInjector<CheckChatStatusUsecase> membersInjector,
      Provider<Retrofit> retrofitProvider) {
    return new CheckChatStatusUsecase_Factory(membersInjector, retrofitProvider);
  }
}
