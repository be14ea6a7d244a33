/*
 * Supplies LoginUsecase objects to Dagger. Each get() pulls a Retrofit and a LoginUserDbDataStore
 * from their providers, constructs the use case with them, applies the members injector and
 * returns it; the static create builds the factory from the injector and both providers.
 */
package com.selmetix.domain.register.interactor;

import com.selmetix.data.base.datastore.LoginUserDbDataStore;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoginUsecase_Factory implements Factory<LoginUsecase> {
  private final MembersInjector<LoginUsecase> membersInjector;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<LoginUserDbDataStore> dataStoreProvider;

  public LoginUsecase_Factory(
      MembersInjector<LoginUsecase> membersInjector,
      Provider<Retrofit> retrofitProvider,
      Provider<LoginUserDbDataStore> dataStoreProvider) {
    // These asserts check for null only when the JVM runs with -ea.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public LoginUsecase get() {
    LoginUsecase instance =
        new LoginUsecase(retrofitProvider.get(), dataStoreProvider.get());
    // Members injection follows construction, so it acts on an object whose constructor has
    // already run.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginUsecase> create(
      MembersInjector<LoginUsecase> membersInjector,
      Provider<Retrofit> retrofitProvider,
      Provider<LoginUserDbDataStore> dataStoreProvider) {
    return new LoginUsecase_Factory(membersInjector, retrofitProvider, dataStoreProvider);
  }
}
