/*
 * Dagger factory for GetNotifycationUseCase. get() constructs a new use case around a Retrofit
 * from retrofitProvider, then lets the members injector complete it before returning it, so every
 * call produces a fresh object.
 */
package com.minenor.dinner.module.dynamic.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetNotifycationUseCase_Factory implements Factory<GetNotifycationUseCase> {
  private final MembersInjector<GetNotifycationUseCase> membersInjector;
  private final Provider<Retrofit> retrofitProvider;
  public GetNotifycationUseCase_Factory(MembersInjector<GetNotifycationUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {  
    // Active only when Java assertions are enabled; otherwise null arguments go unnoticed until
    // get() runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetNotifycationUseCase get() {  
    // The provider is asked for a Retrofit on each call; its scoping decides whether that Retrofit
    // is shared.
    GetNotifycationUseCase instance = new GetNotifycationUseCase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetNotifycationUseCase> create(MembersInjector<GetNotifycationUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {  
    return new GetNotifycationUseCase_Factory(membersInjector, retrofitProvider);
  }
}
