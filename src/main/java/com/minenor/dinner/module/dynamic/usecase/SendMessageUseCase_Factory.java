/*
 * Produces SendMessageUseCase instances. get() builds one from the current Retrofit provider value
 * and then applies member injection, and create builds the factory from its two dependencies.
 */
package com.minenor.dinner.module.dynamic.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SendMessageUseCase_Factory implements Factory<SendMessageUseCase> {
  private final MembersInjector<SendMessageUseCase> membersInjector;
  private final Provider<Retrofit> retrofitProvider;

  public SendMessageUseCase_Factory(
      MembersInjector<SendMessageUseCase> membersInjector,
      Provider<Retrofit> retrofitProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SendMessageUseCase get() {
    // Provider.get() is called once per use case, so whether instances share one Retrofit depends
    // on how the provider is scoped.
    SendMessageUseCase instance = new SendMessageUseCase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SendMessageUseCase> create(
      MembersInjector<SendMessageUseCase> membersInjector,
      Provider<Retrofit> retrofitProvider) {
    return new SendMessageUseCase_Factory(membersInjector, retrofitProvider);
  }
}
