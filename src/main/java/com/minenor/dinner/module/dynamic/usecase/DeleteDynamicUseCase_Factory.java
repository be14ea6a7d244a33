/*
 * Dagger factory for DeleteDynamicUseCase. get() creates a fresh use case around the Retrofit from
 * retrofitProvider, applies the members injector to it, and returns it, so callers never receive a
 * shared instance from this factory.
 */
package com.minenor.dinner.module.dynamic.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DeleteDynamicUseCase_Factory implements Factory<DeleteDynamicUseCase> {
  private final MembersInjector<DeleteDynamicUseCase> membersInjector;
  private final Provider<Retrofit> retrofitProvider;
  public DeleteDynamicUseCase_Factory(MembersInjector<DeleteDynamicUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {  
    // Assertions are skipped unless enabled at runtime, so these checks do not guarantee non-null
    // fields in production builds.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeleteDynamicUseCase get() {  
    DeleteDynamicUseCase instance = new DeleteDynamicUseCase(retrofitProvider.get());
    // Runs after construction, so injected members are set only once the constructor has finished.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Only wraps the constructor; it neither calls get() nor reads from either provider.
   */
  public static Factory<DeleteDynamicUseCase> create(MembersInjector<DeleteDynamicUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {  
    return new DeleteDynamicUseCase_Factory(membersInjector, retrofitProvider);
  }
}
