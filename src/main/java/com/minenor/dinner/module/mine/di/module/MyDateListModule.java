/*
 * Builds the date-list use case as a chain. A DateListApi made from Retrofit is wrapped in a
 * DateListPage, a DateListPageLoader is built over that page, and a DateListUsecase is built over
 * the loader. Dagger resolves each step from the binding before it, and all three steps are
 * activity-scoped.
 */
package com.minenor.dinner.module.mine.di.module;

import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.base.http.loader.PageLoader;
import com.selmetix.base.http.page.IPage;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.hunt.api.DateListApi;
import com.selmetix.data.hunt.page.DateListPage;
import com.selmetix.data.hunt.page.DateListPageLoader;
import com.selmetix.data.hunt.request.DateListRequest;
import com.selmetix.data.hunt.response.DateListResponse;
import com.selmetix.domain.hunt.interactor.DateListUsecase;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class MyDateListModule {

    @ActivityScope
    @Provides
    public IPage<DateListRequest, DateListResponse> provideDateListPage(Retrofit retrofit) {
        // The API is created inline, so no other class can inject it.
        DateListApi api = new DateListApi(retrofit);
        return new DateListPage(api);
    }

    @ActivityScope
    @Provides
    public PageLoader<DateListRequest, DateListResponse> provideDateListageLoader(IPage<DateListRequest, DateListResponse> page) {
        return new DateListPageLoader(page);
    }

    @ActivityScope
    @Provides
    public Usecase<DateListRequest, DateListResponse> provideDateListUsecase(PageLoader<DateListRequest, DateListResponse> pageLoader) {
        return new DateListUsecase(pageLoader);
    }

}
