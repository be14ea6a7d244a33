/*
 * Builds the login-user store by taking a BriteDatabase from its provider and passing it to the
 * module's provideLoginUserDb. Its LoginUserDbDataStore is the type the use-case factory's
 * provider supplies, so a failure here also stops building the use case.
 */
package com.minenor.dinner.base.di;

import com.selmetix.data.base.datastore.LoginUserDbDataStore;
import com.squareup.sqlbrite.BriteDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory that builds the login-user store on the database from its provider.
 */
public final class ProviderModule_ProvideLoginUserDbFactory implements Factory<LoginUserDbDataStore> {
  private final ProviderModule module;

  private final Provider<BriteDatabase> dbProvider;

  public ProviderModule_ProvideLoginUserDbFactory(ProviderModule module, Provider<BriteDatabase> dbProvider) {
    assert module != null;
    this.module = module;
    assert dbProvider != null;
    this.dbProvider = dbProvider;
  }

  @Override
  public LoginUserDbDataStore get() {
    // The database provider is called on every get(), so how often a database is built depends on
    // that provider, not on this class.
    LoginUserDbDataStore provided = module.provideLoginUserDb(dbProvider.get());
    // A null store is rejected at once, so consumers never receive an unusable store.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LoginUserDbDataStore> create(ProviderModule module, Provider<BriteDatabase> dbProvider) {
    return new ProviderModule_ProvideLoginUserDbFactory(module, dbProvider);
  }
}
