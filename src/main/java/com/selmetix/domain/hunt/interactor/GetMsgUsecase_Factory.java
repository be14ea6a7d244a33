/*
 * Dagger Factory for GetMsgUsecase: each get() reads a Retrofit from retrofitProvider, builds the
 * use case with it, runs membersInjector on the result and returns it.
 */
package com.selmetix.domain.hunt.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetMsgUsecase_Factory
    implements Factory<GetMsgUsecase> {
  private final MembersInjector<GetMsgUsecase> membersInjector;
  private final Provider<Retrofit> retrofitProvider;

  public GetMsgUsecase_Factory(
      MembersInjector<GetMsgUsecase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // Null checks here depend on the JVM's assertion setting.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetMsgUsecase get() {
    GetMsgUsecase instance = new GetMsgUsecase(retrofitProvider.get());
    // Member injection comes after construction, on the same object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetMsgUsecase> create(
      MembersInjector<GetMsgUsecase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new GetMsgUsecase_Factory(membersInjector, retrofitProvider);
  }
}
