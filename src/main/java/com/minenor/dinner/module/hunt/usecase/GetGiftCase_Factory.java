/*
 * Supplies GetGiftCase instances for Dagger. Each get() takes a Retrofit from its provider, passes
 * it to the constructor and then runs member injection on the result; create() builds the factory
 * from the same two inputs.
 */
package com.minenor.dinner.module.hunt.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetGiftCase_Factory implements Factory<GetGiftCase> {
  private final MembersInjector<GetGiftCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public GetGiftCase_Factory(
      MembersInjector<GetGiftCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null is stored and
    // fails only once get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetGiftCase get() {
    // Nothing is reused: each get() returns a fresh instance, with constructor injection done
    // before member injection.
    GetGiftCase instance = new GetGiftCase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetGiftCase> create(
      MembersInjector<GetGiftCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new GetGiftCase_Factory(membersInjector, retrofitProvider);
  }
}
