/*
 * Paged-list source for the date list that turns a typed DateListRequest into a POST call. Each
 * get wraps the request in a WrapperRequest and hands it to a Retrofit proxy of DateListPageApi,
 * returning that call's Observable.
 */
package com.selmetix.data.hunt.api;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.request.WrapperRequest;
import com.selmetix.data.hunt.request.DateListRequest;
import com.selmetix.data.hunt.response.DateListResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 *  约会列表
 */
public class DateListApi implements IPageApi<DateListRequest, DateListResponse>{

	private Retrofit mRetrofit;

	@Inject public DateListApi(Retrofit retrofit) {
		mRetrofit = retrofit;
	}

	@Override
	public Observable<DateListResponse> get(DateListRequest request) {
		// A fresh proxy is built on every call and none is cached.
		DateListPageApi dateListPageApi = mRetrofit.create(DateListPageApi.class);
		return dateListPageApi.get(new WrapperRequest.Builder(request).build());
	}
}
