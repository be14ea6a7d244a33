package com.minenor.dinner;

import android.app.Application;

import com.minenor.dinner.base.common.NimAgent;
import com.minenor.dinner.base.di.AppComponent;
import com.minenor.dinner.base.di.AppModule;
import com.minenor.dinner.base.di.DaggerAppComponent;
import com.minenor.dinner.base.di.ProviderModule;
import com.minenor.dinner.util.ExternalStorageAgent;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.selmetix.base.C;

/**
 * The application: the one Context every layer reaches through App.get(), and the holder of the
 * app-wide Dagger component that each screen's component is built from.
 */
public class App extends Application {

    private static App sInstance;

    private AppComponent mAppComponent;

    /**
     * The running application; set at the start of onCreate, before any screen or service runs.
     */
    public static App get() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        // The API server comes from the api_base_url setting; Retrofit needs the trailing slash.
        String baseUrl = getString(R.string.api_base_url);
        C.Api.BASE_URL = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .providerModule(new ProviderModule())
                .build();
        ExternalStorageAgent.init(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        // The IM SDK must be set up in every process of the app, so this is not limited to the
        // main process (the agent itself does the main-process-only part).
        NimAgent.getIntance().init(this);
    }

    /**
     * The app-wide component; screens call plus(module) on it for their own component.
     */
    public AppComponent appComponent() {
        return mAppComponent;
    }
}
