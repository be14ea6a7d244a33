/*
 * Dagger factory for DynamicGiveGiftUseCase. Each get() constructs a new use case with a Retrofit
 * from retrofitProvider and runs the members injector on it before returning it, so construction
 * always comes before member injection.
 */
package com.minenor.dinner.module.dynamic.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DynamicGiveGiftUseCase_Factory implements Factory<DynamicGiveGiftUseCase> {
  private final MembersInjector<DynamicGiveGiftUseCase> membersInjector;
  private final Provider<Retrofit> retrofitProvider;
  public DynamicGiveGiftUseCase_Factory(MembersInjector<DynamicGiveGiftUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {  
    // Null checks that apply only with assertions enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DynamicGiveGiftUseCase get() {  
    DynamicGiveGiftUseCase instance = new DynamicGiveGiftUseCase(retrofitProvider.get());
    // Fields injected here are not available inside the constructor, which has already run.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut that forwards both arguments to the constructor unchanged.
   */
  public static Factory<DynamicGiveGiftUseCase> create(MembersInjector<DynamicGiveGiftUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {  
    return new DynamicGiveGiftUseCase_Factory(membersInjector, retrofitProvider);
  }
}
