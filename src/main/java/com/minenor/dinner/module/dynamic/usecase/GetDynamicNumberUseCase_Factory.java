/*
 * Lets Dagger obtain GetDynamicNumberUseCase instances. get() fetches a Retrofit from the
 * provider, passes it to the constructor, then runs the members injector on the new object before
 * handing it back, so each call yields a separate instance.
 */
package com.minenor.dinner.module.dynamic.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetDynamicNumberUseCase_Factory implements Factory<GetDynamicNumberUseCase> {
  private final MembersInjector<GetDynamicNumberUseCase> membersInjector;
  private final Provider<Retrofit> retrofitProvider;
  public GetDynamicNumberUseCase_Factory(MembersInjector<GetDynamicNumberUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {  
    // These assertions have no effect unless assertions are enabled when the app runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetDynamicNumberUseCase get() {  
    GetDynamicNumberUseCase instance = new GetDynamicNumberUseCase(retrofitProvider.get());
    // Must follow construction, since the injector needs an existing instance to fill.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetDynamicNumberUseCase> create(MembersInjector<GetDynamicNumberUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {  
    return new GetDynamicNumberUseCase_Factory(membersInjector, retrofitProvider);
  }
}
