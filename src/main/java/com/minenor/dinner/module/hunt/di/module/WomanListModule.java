/*
 * Builds the objects behind a paged woman list from one Retrofit instance: the Retrofit is wrapped
 * in a WomanListApi, the API in a WomanListPage, the page in a WomanListPageLoader and the loader
 * in a WomanListUsecase. Each of these providers takes the previous one's result as its parameter,
 * so Dagger resolves them in that order. Two further use cases, SignupDateUsecase and
 * PermissionUsecase, are built straight from the same Retrofit. Every provider here carries
 * ActivityScope.
 */
package com.minenor.dinner.module.hunt.di.module;

import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.base.http.loader.PageLoader;
import com.selmetix.base.http.page.IPage;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.hunt.api.WomanListApi;
import com.selmetix.data.hunt.page.WomanListPage;
import com.selmetix.data.hunt.page.WomanListPageLoader;
import com.selmetix.data.hunt.request.PermissionRequest;
import com.selmetix.data.hunt.request.SignupDateRequest;
import com.selmetix.data.hunt.request.WomanListRequest;
import com.selmetix.data.hunt.response.PermissionResponse;
import com.selmetix.data.hunt.response.SignupDateResponse;
import com.selmetix.data.hunt.response.WomanListResponse;
import com.selmetix.domain.base.interactor.PermissionUsecase;
import com.selmetix.domain.hunt.interactor.SignupDateUsecase;
import com.selmetix.domain.hunt.interactor.WomanListUsecase;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class WomanListModule {
    @ActivityScope
    @Provides
    public IPage<WomanListRequest,WomanListResponse> provideWomanListPage(Retrofit retrofit) {
        // The API object is created inside this method and is not offered as a binding of its own;
        // only the page that wraps it is.
        WomanListApi api = new WomanListApi(retrofit);
        return new WomanListPage(api);
    }

    @ActivityScope
    @Provides
    public PageLoader<WomanListRequest,WomanListResponse> provideWomanListageLoader(IPage<WomanListRequest,WomanListResponse> page){
        // The declared return type hides WomanListPageLoader, so consumers receive it only as a
        // PageLoader over the same request and response types.
        return new WomanListPageLoader(page);
    }

    @ActivityScope
    @Provides
    public Usecase<WomanListRequest,WomanListResponse> provideWomanListUsecase(PageLoader<WomanListRequest,WomanListResponse> pageLoader) {
        return new WomanListUsecase(pageLoader);
    }

    @ActivityScope
    @Provides
    public Usecase<SignupDateRequest,SignupDateResponse> provideSignupDateUsecase(Retrofit retrofit) {
        return new SignupDateUsecase(retrofit);
    }

    @ActivityScope
    @Provides
    public Usecase<PermissionRequest,PermissionResponse> providePermissionUsecase(Retrofit retrofit) {
        return new PermissionUsecase(retrofit);
    }
}
