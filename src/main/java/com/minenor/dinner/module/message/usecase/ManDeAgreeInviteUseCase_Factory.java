/*
 * Dagger factory that turns a Retrofit provider and a members injector into
 * ManDeAgreeInviteUseCase objects. No instance is cached: each get asks the provider for a
 * Retrofit, constructs the use case with it and then injects its members. The static create is a
 * plain shortcut for the constructor.
 */
package com.minenor.dinner.module.message.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Produces a new ManDeAgreeInviteUseCase per get call, each with the Retrofit from the provider.
 */
public final class ManDeAgreeInviteUseCase_Factory implements Factory<ManDeAgreeInviteUseCase> {
  private final MembersInjector<ManDeAgreeInviteUseCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public ManDeAgreeInviteUseCase_Factory(
      MembersInjector<ManDeAgreeInviteUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // Only evaluated when the JVM runs with assertions enabled; without them a null is stored and
    // fails at get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ManDeAgreeInviteUseCase get() {
    ManDeAgreeInviteUseCase instance = new ManDeAgreeInviteUseCase(retrofitProvider.get());
    // Member injection happens after construction, on the object that get returns.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ManDeAgreeInviteUseCase> create(
      MembersInjector<ManDeAgreeInviteUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new ManDeAgreeInviteUseCase_Factory(membersInjector, retrofitProvider);
  }
}
