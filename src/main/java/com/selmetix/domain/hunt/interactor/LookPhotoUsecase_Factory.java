/*
 * Dagger factory for LookPhotoUsecase: get() makes a new instance on every call and never caches
 * one, and member injection runs only after the constructor has its Retrofit.
 */
package com.selmetix.domain.hunt.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds LookPhotoUsecase from a Retrofit provider, then applies member injection to the new object.
 */
public final class LookPhotoUsecase_Factory
    implements Factory<LookPhotoUsecase> {
  private final MembersInjector<LookPhotoUsecase> membersInjector;
  private final Provider<Retrofit> retrofitProvider;

  public LookPhotoUsecase_Factory(
      MembersInjector<LookPhotoUsecase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // assert checks run only when the JVM has assertions enabled; otherwise a null provider fails
    // later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookPhotoUsecase get() {
    LookPhotoUsecase instance = new LookPhotoUsecase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry that just wraps the constructor.
   */
  public static Factory<LookPhotoUsecase> create(
      MembersInjector<LookPhotoUsecase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new LookPhotoUsecase_Factory(membersInjector, retrofitProvider);
  }
}
