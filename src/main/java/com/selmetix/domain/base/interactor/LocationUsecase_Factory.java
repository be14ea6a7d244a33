/*
 * Dagger factory for LocationUsecase. get() pulls a LocationDataStore from the provider, builds a
 * new use case with it, then applies member injection, so each call returns a separate instance.
 */
package com.selmetix.domain.base.interactor;

import com.selmetix.data.LocationDataStore;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationUsecase_Factory implements Factory<LocationUsecase> {
    private final MembersInjector<LocationUsecase> membersInjector;
    private final Provider<LocationDataStore> storeProvider;

    public LocationUsecase_Factory(MembersInjector<LocationUsecase> membersInjector, Provider<LocationDataStore> storeProvider) {
        // Checked only when JVM assertions are enabled; otherwise a null provider fails later, in
        // get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert storeProvider != null;
        this.storeProvider = storeProvider;
    }


    @Override
    public LocationUsecase get() {
        // The store is asked from the provider on every get(), so whether instances share one
        // store depends on that provider.
        LocationUsecase locationUsecase = new LocationUsecase(storeProvider.get());
        // Member injection comes after construction and cannot affect what the constructor saw.
        membersInjector.injectMembers(locationUsecase);
        return locationUsecase;
    }

    /**
     * Static entry point that only forwards both arguments to the constructor.
     */
    public static Factory<LocationUsecase> create(MembersInjector<LocationUsecase> membersInjector, Provider<LocationDataStore> storeProvider) {
        return new LocationUsecase_Factory(membersInjector, storeProvider);
    }
}
