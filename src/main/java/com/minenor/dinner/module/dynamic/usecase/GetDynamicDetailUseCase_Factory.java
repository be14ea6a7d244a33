/*
 * Dagger factory for GetDynamicDetailUseCase. Each get() makes a new use case from the Retrofit
 * supplied by retrofitProvider, runs the members injector on it, then returns it. The factory
 * holds both collaborators and creates nothing until get() is called.
 */
package com.minenor.dinner.module.dynamic.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetDynamicDetailUseCase_Factory implements Factory<GetDynamicDetailUseCase> {
  private final MembersInjector<GetDynamicDetailUseCase> membersInjector;
  private final Provider<Retrofit> retrofitProvider;
  public GetDynamicDetailUseCase_Factory(MembersInjector<GetDynamicDetailUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {  
    // Checked only with assertions enabled, so a null provider or injector can otherwise be stored
    // without error.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetDynamicDetailUseCase get() {  
    // Whether successive use cases share one Retrofit depends entirely on the provider's scope.
    GetDynamicDetailUseCase instance = new GetDynamicDetailUseCase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetDynamicDetailUseCase> create(MembersInjector<GetDynamicDetailUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {  
    return new GetDynamicDetailUseCase_Factory(membersInjector, retrofitProvider);
  }
}
