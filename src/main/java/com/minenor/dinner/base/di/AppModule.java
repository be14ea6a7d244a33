/*
 * Passes the application into the graph as the one Context binding, scoped to the singleton
 * component.
 */
package com.minenor.dinner.base.di;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Gives the graph the application, as the Context that the database and the stores are built on.
 */
@Module
public class AppModule {

    /**
     * Set once by the constructor and returned on every request for Context.
     */
    private final Application mApplication;

    public AppModule(Application application) {
        mApplication = application;
    }

    /**
     * The application itself, never an activity, so nothing held by the graph leaks a screen.
     */
    @Provides
    @Singleton
    public Context provideApplicationContext() {
        return mApplication;
    }
}
