/*
 * Builds GetCodeUsecase instances for Dagger: get() takes a Retrofit from refrofitProvider, passes
 * it to the constructor, runs the members injector and returns the new object, and the static
 * create wraps the injector and provider in a factory.
 */
package com.selmetix.domain.register.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetCodeUsecase_Factory implements Factory<GetCodeUsecase> {
  private final MembersInjector<GetCodeUsecase> membersInjector;

  private final Provider<Retrofit> refrofitProvider;

  public GetCodeUsecase_Factory(
      MembersInjector<GetCodeUsecase> membersInjector, Provider<Retrofit> refrofitProvider) {
    // The non-null checks take effect only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert refrofitProvider != null;
    this.refrofitProvider = refrofitProvider;
  }

  @Override
  public GetCodeUsecase get() {
    GetCodeUsecase instance = new GetCodeUsecase(refrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetCodeUsecase> create(
      MembersInjector<GetCodeUsecase> membersInjector, Provider<Retrofit> refrofitProvider) {
    return new GetCodeUsecase_Factory(membersInjector, refrofitProvider);
  }
}
