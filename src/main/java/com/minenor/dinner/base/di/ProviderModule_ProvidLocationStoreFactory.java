/*
 * Hands the injector a LocationDataStore by calling the module's providLocationStore on every
 * get(), with no caching here, so each call returns whatever the module gives back that time.
 */
package com.minenor.dinner.base.di;

import com.selmetix.data.LocationDataStore;

import dagger.internal.Factory;

/**
 * Factory that builds the store of the last known position.
 */
public final class ProviderModule_ProvidLocationStoreFactory implements Factory<LocationDataStore> {
  private final ProviderModule module;

  public ProviderModule_ProvidLocationStoreFactory(ProviderModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LocationDataStore get() {
    LocationDataStore provided = module.providLocationStore();
    // A null from the module fails here with NullPointerException rather than being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LocationDataStore> create(ProviderModule module) {
    return new ProviderModule_ProvidLocationStoreFactory(module);
  }
}
