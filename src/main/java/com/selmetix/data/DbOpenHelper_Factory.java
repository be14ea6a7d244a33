/*
 * Dagger Factory for DbOpenHelper: each get takes a Context from its provider, constructs a new
 * helper, then hands it to the members injector, so two calls give two separate helpers.
 */
package com.selmetix.data;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds DbOpenHelper through the constructor, then runs member injection on the result.
 */
public final class DbOpenHelper_Factory implements Factory<DbOpenHelper> {
    private final MembersInjector<DbOpenHelper> membersInjector;
    private final Provider<Context> contextProvider;

    public DbOpenHelper_Factory(MembersInjector<DbOpenHelper> membersInjector, Provider<Context> contextProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
        // stored and fails later inside get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public DbOpenHelper get() {
        DbOpenHelper instance = new DbOpenHelper(contextProvider.get());
        // Member injection runs after the constructor, so injected fields are not yet set while
        // the constructor runs.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<DbOpenHelper> create(MembersInjector<DbOpenHelper> membersInjector, Provider<Context> contextProvider) {
        return new DbOpenHelper_Factory(membersInjector, contextProvider);
    }
}
