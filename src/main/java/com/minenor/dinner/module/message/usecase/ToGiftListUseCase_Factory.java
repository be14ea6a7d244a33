/*
 * Builds ToGiftListUseCase instances: get() takes a Retrofit from its provider, constructs the use
 * case, and runs the members injector on it, so no instance is shared between calls.
 */
package com.minenor.dinner.module.message.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ToGiftListUseCase_Factory implements Factory<ToGiftListUseCase> {
  private final MembersInjector<ToGiftListUseCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public ToGiftListUseCase_Factory(
      MembersInjector<ToGiftListUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // With assertions disabled these checks do nothing, and a null only fails once get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ToGiftListUseCase get() {
    // The provider is queried again on every get().
    ToGiftListUseCase instance = new ToGiftListUseCase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ToGiftListUseCase> create(
      MembersInjector<ToGiftListUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new ToGiftListUseCase_Factory(membersInjector, retrofitProvider);
  }
}
