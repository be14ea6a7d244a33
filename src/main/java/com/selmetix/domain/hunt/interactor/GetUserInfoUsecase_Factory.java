/*
 * Produces GetUserInfoUsecase objects through Dagger's Factory: the constructor receives a
 * Retrofit from retrofitProvider, then membersInjector injects the rest into that same object
 * before it is returned.
 */
package com.selmetix.domain.hunt.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetUserInfoUsecase_Factory
    implements Factory<GetUserInfoUsecase> {
  private final MembersInjector<GetUserInfoUsecase> membersInjector;
  private final Provider<Retrofit> retrofitProvider;

  public GetUserInfoUsecase_Factory(
      MembersInjector<GetUserInfoUsecase> membersInjector,
      Provider<Retrofit> retrofitProvider) {
    // These null checks hold only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetUserInfoUsecase get() {
    GetUserInfoUsecase instance = new GetUserInfoUsecase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetUserInfoUsecase> create(
      MembersInjector<GetUserInfoUsecase> membersInjector,
      Provider<Retrofit> retrofitProvider) {
    // Static shortcut that just calls the constructor.
    return new GetUserInfoUsecase_Factory(membersInjector, retrofitProvider);
  }
}
