/*
 * Dagger factory for MineVerifyCodeUsecase. get() builds a new use case from the Retrofit its
 * provider yields, then runs the members injector on it; create() is the static way to build this
 * factory.
 */
package com.minenor.dinner.module.mine.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MineVerifyCodeUsecase_Factory implements Factory<MineVerifyCodeUsecase> {
  private final MembersInjector<MineVerifyCodeUsecase> membersInjector;

  private final Provider<Retrofit> refrofitProvider;

  public MineVerifyCodeUsecase_Factory(
    MembersInjector<MineVerifyCodeUsecase> membersInjector,
    Provider<Retrofit> refrofitProvider) {
    // Java asserts run only when assertions are enabled, so otherwise a null is stored and fails
    // later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert refrofitProvider != null;
    this.refrofitProvider = refrofitProvider;
  }

  @Override
  public MineVerifyCodeUsecase get() {
    // The use case must exist before injectMembers can work on it, and each call returns a new
    // instance.
    MineVerifyCodeUsecase instance = new MineVerifyCodeUsecase(refrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MineVerifyCodeUsecase> create(
    MembersInjector<MineVerifyCodeUsecase> membersInjector,
    Provider<Retrofit> refrofitProvider) {
    return new MineVerifyCodeUsecase_Factory(membersInjector, refrofitProvider);
  }
}
