/*
 * Creates ProfileEditUsecase instances for Dagger: get() reads a Retrofit from its provider,
 * constructs the use case, runs the members injector on it and returns it, and the static create
 * builds the factory from the injector and provider.
 */
package com.selmetix.domain.register.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfileEditUsecase_Factory implements Factory<ProfileEditUsecase> {
  private final MembersInjector<ProfileEditUsecase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public ProfileEditUsecase_Factory(
      MembersInjector<ProfileEditUsecase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // The null checks apply only with assertions enabled; otherwise a null argument fails at the
    // first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileEditUsecase get() {
    ProfileEditUsecase instance = new ProfileEditUsecase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProfileEditUsecase> create(
      MembersInjector<ProfileEditUsecase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new ProfileEditUsecase_Factory(membersInjector, retrofitProvider);
  }
}
