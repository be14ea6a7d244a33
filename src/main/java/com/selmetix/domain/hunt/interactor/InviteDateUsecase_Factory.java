/*
 * A Dagger factory: each get() builds a new InviteDateUsecase from the Retrofit its provider
 * returns, then runs member injection on it. create() wraps the two providers into such a factory.
 */
package com.selmetix.domain.hunt.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds InviteDateUsecase from a Retrofit provider, then applies member injection to the new object.
 */
public final class InviteDateUsecase_Factory
    implements Factory<InviteDateUsecase> {
  private final MembersInjector<InviteDateUsecase> membersInjector;
  private final Provider<Retrofit> retrofitProvider;

  public InviteDateUsecase_Factory(
      MembersInjector<InviteDateUsecase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // Asserts run only when assertions are enabled; otherwise a null provider fails later, when
    // get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InviteDateUsecase get() {
    InviteDateUsecase instance = new InviteDateUsecase(retrofitProvider.get());
    // Member injection runs after the constructor, so injected fields are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InviteDateUsecase> create(
      MembersInjector<InviteDateUsecase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new InviteDateUsecase_Factory(membersInjector, retrofitProvider);
  }
}
