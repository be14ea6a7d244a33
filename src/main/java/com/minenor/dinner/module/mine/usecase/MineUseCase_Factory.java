/*
 * Dagger factory for MineUseCase, which needs two dependencies. get() pulls a Retrofit and a
 * LoginUserDbDataStore from their providers, passes both to the constructor in that order, then
 * runs the members injector on the new instance; create() is the static way to build this factory.
 */
package com.minenor.dinner.module.mine.usecase;

import com.selmetix.data.base.datastore.LoginUserDbDataStore;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MineUseCase_Factory implements Factory<MineUseCase> {
  private final MembersInjector<MineUseCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Supplies the store that MineUseCase writes successful profile replies into.
   */
  private final Provider<LoginUserDbDataStore> dbProvider;

  public MineUseCase_Factory(
    MembersInjector<MineUseCase> membersInjector,
    Provider<Retrofit> retrofitProvider,
    Provider<LoginUserDbDataStore> dbProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    // Java asserts run only when assertions are enabled, so otherwise a null is stored and fails
    // later in get().
    assert dbProvider != null;
    this.dbProvider = dbProvider;
  }

  @Override
  public MineUseCase get() {
    // Both providers are asked again on every call, and injectMembers can only run once the
    // instance exists.
    MineUseCase instance = new MineUseCase(retrofitProvider.get(), dbProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MineUseCase> create(
    MembersInjector<MineUseCase> membersInjector,
    Provider<Retrofit> retrofitProvider,
    Provider<LoginUserDbDataStore> dbProvider) {
    return new MineUseCase_Factory(membersInjector, retrofitProvider, dbProvider);
  }
}
