/*
 * Supplies BindWxUseCase instances to Dagger. Each get() takes a Retrofit from its provider,
 * passes it to the constructor, then runs the members injector on the new object before returning
 * it. The static create method builds the factory from its two collaborators.
 */
package com.minenor.dinner.module.mine.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BindWxUseCase_Factory implements Factory<BindWxUseCase> {
  private final MembersInjector<BindWxUseCase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  public BindWxUseCase_Factory(
      MembersInjector<BindWxUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    // These null checks act only when the JVM runs with assertions enabled; otherwise a null
    // provider shows up first inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BindWxUseCase get() {
    BindWxUseCase instance = new BindWxUseCase(retrofitProvider.get());
    // Member injection runs after construction, so injected members see a fully built object.
    // Every call returns a new instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BindWxUseCase> create(
      MembersInjector<BindWxUseCase> membersInjector, Provider<Retrofit> retrofitProvider) {
    return new BindWxUseCase_Factory(membersInjector, retrofitProvider);
  }
}
