/*
 * Supplies Context to the graph by delegating to AppModule.provideApplicationContext(). It fails
 * at once if that method returns null.
 */
package com.minenor.dinner.base.di;

import android.content.Context;

import dagger.internal.Factory;

/**
 * Factory that hands out the application context of the AppModule.
 */
public final class AppModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvideApplicationContextFactory(AppModule module) {
    // The assert runs only when assertions are enabled, so a null module may otherwise surface
    // later in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    Context provided = module.provideApplicationContext();
    // A null Context is turned into a NullPointerException here, rather than being injected and
    // failing later at some unrelated use.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Context> create(AppModule module) {
    return new AppModule_ProvideApplicationContextFactory(module);
  }
}
