/*
 * Builds the WomanHunt paging chain: Retrofit feeds a WomanHuntApi inside a WomanHuntPage, the
 * page feeds a WomanHuntPageLoader, and the loader feeds a WomanHuntPageUsecase. Dagger satisfies
 * each parameter from the previous method's return type, so the generic types must match exactly.
 */
package com.minenor.dinner.module.hunt.di.module;

import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.base.http.loader.PageLoader;
import com.selmetix.base.http.page.IPage;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.hunt.api.WomanHuntApi;
import com.selmetix.data.hunt.page.WomanHuntPage;
import com.selmetix.data.hunt.page.WomanHuntPageLoader;
import com.selmetix.data.hunt.request.WomanHuntRequest;
import com.selmetix.data.hunt.response.WomanHuntResponse;
import com.selmetix.domain.hunt.interactor.WomanHuntPageUsecase;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ManHuntModule {
    @ActivityScope
    @Provides
    public IPage<WomanHuntRequest, WomanHuntResponse> provideWomanHunPage(Retrofit retrofit) {
        WomanHuntApi api = new WomanHuntApi(retrofit);
        return new WomanHuntPage(api);
    }

    /**
     * The generated factory calls this method by name, so a rename must also be made there.
     */
    @ActivityScope
    @Provides
    public PageLoader<WomanHuntRequest, WomanHuntResponse> provideWomanHuntPageLoader(IPage<WomanHuntRequest, WomanHuntResponse> page) {
        return new WomanHuntPageLoader(page);
    }

    @ActivityScope
    @Provides
    public Usecase<WomanHuntRequest, WomanHuntResponse> provideWomanHuntUsecase(PageLoader<WomanHuntRequest, WomanHuntResponse> pageLoader) {
        return new WomanHuntPageUsecase(pageLoader);
    }

}
