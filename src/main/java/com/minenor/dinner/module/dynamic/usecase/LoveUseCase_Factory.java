/*
 * Supplies LoveUseCase to Dagger. Each get() builds a new use case from the Retrofit given by the
 * provider and runs the members injector on it before returning it.
 */
package com.minenor.dinner.module.dynamic.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoveUseCase_Factory implements Factory<LoveUseCase> {
  private final MembersInjector<LoveUseCase> membersInjector;
  private final Provider<Retrofit> retrofitProvider;
  public LoveUseCase_Factory(MembersInjector<LoveUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {  
    // Runs only with assertions enabled; without them null arguments are stored as is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoveUseCase get() {  
    LoveUseCase instance = new LoveUseCase(retrofitProvider.get());
    // Constructor first, injection second, so injected fields are unset inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut that only calls the constructor.
   */
  public static Factory<LoveUseCase> create(MembersInjector<LoveUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {  
    return new LoveUseCase_Factory(membersInjector, retrofitProvider);
  }
}
