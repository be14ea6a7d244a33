/*
 * Dagger factory for SignupDateUsecase; each get() constructs a separate instance with a Retrofit
 * fetched from the provider at that call.
 */
package com.selmetix.domain.hunt.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds SignupDateUsecase from a Retrofit provider, then applies member injection to the new object.
 */
public final class SignupDateUsecase_Factory
    implements Factory<SignupDateUsecase> {
  private final MembersInjector<SignupDateUsecase> membersInjector;
  private final Provider<Retrofit> retrofitProvider;

  public SignupDateUsecase_Factory(
      MembersInjector<SignupDateUsecase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // The asserts only check anything when assertions are enabled in the JVM.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SignupDateUsecase get() {
    SignupDateUsecase instance = new SignupDateUsecase(retrofitProvider.get());
    // Member injection runs last, on the fully constructed object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creator with the same arguments as the constructor.
   */
  public static Factory<SignupDateUsecase> create(
      MembersInjector<SignupDateUsecase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new SignupDateUsecase_Factory(membersInjector, retrofitProvider);
  }
}
