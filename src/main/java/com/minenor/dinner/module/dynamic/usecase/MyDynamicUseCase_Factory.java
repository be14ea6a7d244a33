/*
 * Builds MyDynamicUseCase objects for Dagger. Each get() creates a new instance from a Retrofit
 * taken from the provider, then runs member injection on it before returning it. create wraps the
 * two dependencies in a factory.
 */
package com.minenor.dinner.module.dynamic.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyDynamicUseCase_Factory implements Factory<MyDynamicUseCase> {
  private final MembersInjector<MyDynamicUseCase> membersInjector;
  private final Provider<Retrofit> retrofitProvider;

  public MyDynamicUseCase_Factory(
      MembersInjector<MyDynamicUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyDynamicUseCase get() {
    // Constructor injection comes first because injectMembers needs an existing instance, and a
    // new object is made on every call.
    MyDynamicUseCase instance = new MyDynamicUseCase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyDynamicUseCase> create(
      MembersInjector<MyDynamicUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new MyDynamicUseCase_Factory(membersInjector, retrofitProvider);
  }
}
