/*
 * Builds a BriteDatabase by taking a DbOpenHelper from its provider and passing it to the module's
 * provideBriteDb. Each get() asks both the provider and the module again, because this class keeps
 * no instance of its own.
 */
package com.minenor.dinner.base.di;

import com.selmetix.data.DbOpenHelper;
import com.squareup.sqlbrite.BriteDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory that wraps the open helper from its provider in a BriteDatabase.
 */
public final class ProviderModule_ProvideBriteDbFactory implements Factory<BriteDatabase> {
  private final ProviderModule module;

  private final Provider<DbOpenHelper> helperProvider;

  public ProviderModule_ProvideBriteDbFactory(ProviderModule module, Provider<DbOpenHelper> helperProvider) {
    // The asserts run only when assertions are enabled, so without them a null argument surfaces
    // later, as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public BriteDatabase get() {
    // The helper is resolved before the module is called, so a failing helper provider stops get()
    // before any database is built.
    BriteDatabase provided = module.provideBriteDb(helperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BriteDatabase> create(ProviderModule module, Provider<DbOpenHelper> helperProvider) {
    return new ProviderModule_ProvideBriteDbFactory(module, helperProvider);
  }
}
