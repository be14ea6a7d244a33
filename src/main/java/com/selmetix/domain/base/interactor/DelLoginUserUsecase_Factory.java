/*
 * Dagger factory that builds a DelLoginUserUsecase. get() passes the LoginUserDbDataStore from the
 * provider to the constructor, then runs the members injector on the new object. Each call to
 * get() creates a new instance.
 */
package com.selmetix.domain.base.interactor;

import com.selmetix.data.base.datastore.LoginUserDbDataStore;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DelLoginUserUsecase_Factory implements Factory<DelLoginUserUsecase> {
    private final MembersInjector<DelLoginUserUsecase> membersInjector;
    private final Provider<LoginUserDbDataStore> dataStoreProvider;


    public DelLoginUserUsecase_Factory(MembersInjector<DelLoginUserUsecase> membersInjector, Provider<LoginUserDbDataStore> dataStoreProvider) {
        // These asserts run only when JVM assertions are enabled; otherwise a null argument is
        // stored and fails later, inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataStoreProvider != null;
        this.dataStoreProvider = dataStoreProvider;
    }


    @Override
    public DelLoginUserUsecase get() {
        // A new data store is asked from the provider on every get(); whether it is shared depends
        // on that provider's scope.
        DelLoginUserUsecase delLoginUserUsecase = new DelLoginUserUsecase(dataStoreProvider.get());
        // Member injection runs after construction, so injected fields are still unset while the
        // constructor runs.
        membersInjector.injectMembers(delLoginUserUsecase);
        return delLoginUserUsecase;
    }

    /**
     * Static entry point that only wraps the constructor with the same two arguments.
     */
    public static Factory<DelLoginUserUsecase> create(MembersInjector<DelLoginUserUsecase> membersInjector, Provider<LoginUserDbDataStore> dataStorePrivider) {
        return new DelLoginUserUsecase_Factory(membersInjector, dataStorePrivider);
    }
}
