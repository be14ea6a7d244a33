/*
 * Dagger factory for GetPublicPageInfoUseCase. It holds a members injector and a Retrofit
 * provider; each get() builds a new use case from the provider's Retrofit, then applies member
 * injection to it. The static create() is the way to obtain the factory.
 */
package com.minenor.dinner.module.hunt.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetPublicPageInfoUseCase_Factory
    implements Factory<GetPublicPageInfoUseCase> {
  private final MembersInjector<GetPublicPageInfoUseCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public GetPublicPageInfoUseCase_Factory(
      MembersInjector<GetPublicPageInfoUseCase> membersInjector,
      Provider<Retrofit> retrofitProvider) {
    // With assertions disabled these checks are skipped, so a null provider would surface only as
    // an error inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetPublicPageInfoUseCase get() {
    // The Retrofit instance comes from the provider on every call, so each use case gets whatever
    // the provider yields at that moment.
    GetPublicPageInfoUseCase instance = new GetPublicPageInfoUseCase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetPublicPageInfoUseCase> create(
      MembersInjector<GetPublicPageInfoUseCase> membersInjector,
      Provider<Retrofit> retrofitProvider) {
    return new GetPublicPageInfoUseCase_Factory(membersInjector, retrofitProvider);
  }
}
