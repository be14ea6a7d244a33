/*
 * Builds the singletons in one chain: the database helper is wrapped into a BriteDatabase, which
 * backs the login-user store and its use case. Alongside these it builds one Retrofit for the API
 * server and one location store. Each is created the first time it is requested and then reused by
 * every subcomponent.
 */
package com.minenor.dinner.base.di;

import com.selmetix.base.C;
import com.selmetix.base.http.FastJsonConverterFactory;
import com.selmetix.data.DbOpenHelper;
import com.selmetix.data.LocationDataStore;
import com.selmetix.data.base.datastore.LoginUserDbDataStore;
import com.selmetix.domain.base.interactor.GetLoginUserUsecase;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import java.util.concurrent.TimeUnit;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.schedulers.Schedulers;

/**
 * The app-wide things every screen shares: the local database and the logged-in user read from it,
 * the Retrofit that talks to the API server, and the device's last known position.
 */
@Module
public class ProviderModule {

    /**
     * Used for connect, read and write alike, so a single stalled phase fails after 30 seconds.
     */
    private static final int TIMEOUT_SECONDS = 30;

    public ProviderModule() {
    }

    /**
     * Queries run on the io scheduler, so a query never blocks the caller's thread.
     */
    @Provides
    @Singleton
    public BriteDatabase provideBriteDb(DbOpenHelper helper) {
        return SqlBrite.create().wrapDatabaseHelper(helper, Schedulers.io());
    }

    @Provides
    @Singleton
    public LoginUserDbDataStore provideLoginUserDb(BriteDatabase db) {
        // Reads the logged-in user through the shared BriteDatabase, so it sees the same database
        // as every other store built on it.
        return new LoginUserDbDataStore(db);
    }

    @Provides
    @Singleton
    public GetLoginUserUsecase provideUsecase(LoginUserDbDataStore dataStore) {
        // Takes the singleton store, so every screen's use case reads the same login-user data.
        return new GetLoginUserUsecase(dataStore);
    }

    /**
     * Reads C.Api.BASE_URL when first asked, so App must have set it from its setting before
     * any screen builds a use case.
     */
    @Provides
    @Singleton
    public Retrofit provideRetrofit() {
        // All three limits are per phase, not one total; a slow request may take longer than 30
        // seconds overall.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(C.Api.BASE_URL)
                .client(client)
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    public LocationDataStore providLocationStore() {
        // One store for the whole app, so a position saved by one screen can be read by any other.
        return new LocationDataStore();
    }
}
