/*
 * Builds a fresh ManDeAgreeUseCase on every get() call: it asks the Retrofit provider for an
 * instance, passes it to the constructor, then hands the new object to the members injector before
 * returning it.
 */
package com.minenor.dinner.module.message.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ManDeAgreeUseCase_Factory implements Factory<ManDeAgreeUseCase> {
  private final MembersInjector<ManDeAgreeUseCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public ManDeAgreeUseCase_Factory(
      MembersInjector<ManDeAgreeUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // The asserts check only when Java assertions are enabled; otherwise a null argument is stored
    // and surfaces as a NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ManDeAgreeUseCase get() {
    ManDeAgreeUseCase instance = new ManDeAgreeUseCase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ManDeAgreeUseCase> create(
      MembersInjector<ManDeAgreeUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new ManDeAgreeUseCase_Factory(membersInjector, retrofitProvider);
  }
}
