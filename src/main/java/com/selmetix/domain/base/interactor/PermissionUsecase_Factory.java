/*
 * Dagger factory for PermissionUsecase. Each get() takes a Retrofit from the provider, builds a
 * new use case with it, then runs member injection on it before returning it.
 */
package com.selmetix.domain.base.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PermissionUsecase_Factory implements Factory<PermissionUsecase> {
    private final MembersInjector<PermissionUsecase> membersInjector;
    private final Provider<Retrofit> retrofitProvider;

    public PermissionUsecase_Factory(MembersInjector<PermissionUsecase> membersInjector, Provider<Retrofit> retrofitProvider) {
        // These asserts run only when JVM assertions are enabled; otherwise a null provider fails
        // later, in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PermissionUsecase get() {
        // The provider is asked for a Retrofit on every get(), so sharing depends on that
        // provider's scope.
        PermissionUsecase permissionUsecase = new PermissionUsecase(retrofitProvider.get());
        // Member injection follows construction, so injected fields are unset while the
        // constructor runs.
        membersInjector.injectMembers(permissionUsecase);
        return permissionUsecase;
    }

    /**
     * Static entry point that only forwards both arguments to the constructor.
     */
    public static Factory<PermissionUsecase> create(MembersInjector<PermissionUsecase> membersInjector, Provider<Retrofit> retrofitProvider) {
        return new PermissionUsecase_Factory(membersInjector,retrofitProvider);
    }
}
