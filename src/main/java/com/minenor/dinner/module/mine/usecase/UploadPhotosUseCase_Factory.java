/*
 * Supplies UploadPhotosUseCase objects for Dagger. get first builds the use case with the Retrofit
 * the provider returns, then lets membersInjector fill its fields, and hands back that new object.
 * No instance is reused across calls.
 */
package com.minenor.dinner.module.mine.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UploadPhotosUseCase_Factory implements Factory<UploadPhotosUseCase> {
  private final MembersInjector<UploadPhotosUseCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public UploadPhotosUseCase_Factory(
          MembersInjector<UploadPhotosUseCase> membersInjector,
          Provider<Retrofit> retrofitProvider) {
    // Both checks are skipped unless assertions are enabled, so null arguments may be stored.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UploadPhotosUseCase get() {
    UploadPhotosUseCase instance = new UploadPhotosUseCase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that simply wraps the constructor.
   */
  public static Factory<UploadPhotosUseCase> create(
          MembersInjector<UploadPhotosUseCase> membersInjector,
          Provider<Retrofit> retrofitProvider) {
    return new UploadPhotosUseCase_Factory(membersInjector, retrofitProvider);
  }
}
