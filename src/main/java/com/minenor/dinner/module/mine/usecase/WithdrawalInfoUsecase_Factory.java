/*
 * Lets Dagger create WithdrawalInfoUsecase objects. get draws a Retrofit from retrofitProvider,
 * passes it to the constructor, runs membersInjector on the new object and returns it. Repeated
 * calls produce separate use cases.
 */
package com.minenor.dinner.module.mine.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WithdrawalInfoUsecase_Factory implements Factory<WithdrawalInfoUsecase> {
  private final MembersInjector<WithdrawalInfoUsecase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public WithdrawalInfoUsecase_Factory(
          MembersInjector<WithdrawalInfoUsecase> membersInjector,
          Provider<Retrofit> retrofitProvider) {
    // These null checks take effect only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WithdrawalInfoUsecase get() {
    WithdrawalInfoUsecase instance = new WithdrawalInfoUsecase(retrofitProvider.get());
    // Injection needs the constructed object, so it has to come after the new expression.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WithdrawalInfoUsecase> create(
          MembersInjector<WithdrawalInfoUsecase> membersInjector,
          Provider<Retrofit> retrofitProvider) {
    return new WithdrawalInfoUsecase_Factory(membersInjector, retrofitProvider);
  }
}
