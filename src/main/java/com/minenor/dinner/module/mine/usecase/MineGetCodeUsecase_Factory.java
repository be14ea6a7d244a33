/*
 * Dagger factory for MineGetCodeUsecase. get() builds a new use case from the Retrofit its
 * provider yields, then runs the members injector on it; create() is the static way to build this
 * factory.
 */
package com.minenor.dinner.module.mine.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MineGetCodeUsecase_Factory implements Factory<MineGetCodeUsecase> {
  private final MembersInjector<MineGetCodeUsecase> membersInjector;

  private final Provider<Retrofit> refrofitProvider;

  public MineGetCodeUsecase_Factory(
    MembersInjector<MineGetCodeUsecase> membersInjector,
    Provider<Retrofit> refrofitProvider) {
    // Java asserts run only when assertions are enabled, so otherwise a null is stored and fails
    // later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert refrofitProvider != null;
    this.refrofitProvider = refrofitProvider;
  }

  @Override
  public MineGetCodeUsecase get() {
    // The use case must exist before injectMembers can work on it, and each call returns a new
    // instance.
    MineGetCodeUsecase instance = new MineGetCodeUsecase(refrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MineGetCodeUsecase> create(
    MembersInjector<MineGetCodeUsecase> membersInjector,
    Provider<Retrofit> refrofitProvider) {
    return new MineGetCodeUsecase_Factory(membersInjector, refrofitProvider);
  }
}
