/*
 * Wires the date list chain for Dagger: a Retrofit instance becomes a DateListApi wrapped in a
 * DateListPage, that page feeds a DateListPageLoader, and that loader feeds a DateListUsecase.
 * Dagger resolves each method's parameter from the binding the method above it returns, so the
 * three providers must stay type-matched.
 */
package com.minenor.dinner.module.hunt.di.module;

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

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class DateListModule {

    @ActivityScope
    @Provides
    public IPage<DateListRequest, DateListResponse> provideDateListPage(Retrofit retrofit) {
        DateListApi api = new DateListApi(retrofit);
        return new DateListPage(api);
    }

    /**
     * The generated factory calls this method by its exact name, so renaming it means changing
     * that factory too.
     */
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
