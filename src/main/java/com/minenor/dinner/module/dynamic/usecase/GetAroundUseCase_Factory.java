/*
 * Supplies GetAroundUseCase to Dagger. get() asks the provider for a Retrofit, constructs a new
 * use case with it, then applies the members injector, returning a distinct instance on every
 * call.
 */
package com.minenor.dinner.module.dynamic.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetAroundUseCase_Factory implements Factory<GetAroundUseCase> {
  private final MembersInjector<GetAroundUseCase> membersInjector;
  private final Provider<Retrofit> retrofitProvider;
  public GetAroundUseCase_Factory(MembersInjector<GetAroundUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {  
    // Enforced only when the JVM runs with assertions on; otherwise null is accepted here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetAroundUseCase get() {  
    GetAroundUseCase instance = new GetAroundUseCase(retrofitProvider.get());
    // Injection follows construction, so the constructor cannot rely on injected fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetAroundUseCase> create(MembersInjector<GetAroundUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {  
    return new GetAroundUseCase_Factory(membersInjector, retrofitProvider);
  }
}
