/*
 * Creates SettingCase objects for Dagger. Each get call reads the Retrofit provider, constructs
 * the use case with it and then applies members injection, so callers receive a new object each
 * time.
 */
package com.minenor.dinner.module.mine.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SettingCase_Factory implements Factory<SettingCase> {
  private final MembersInjector<SettingCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public SettingCase_Factory(
          MembersInjector<SettingCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // The null checks run only with JVM assertions enabled; otherwise a null slips through to get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingCase get() {
    SettingCase instance = new SettingCase(retrofitProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SettingCase> create(
          MembersInjector<SettingCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new SettingCase_Factory(membersInjector, retrofitProvider);
  }
}
