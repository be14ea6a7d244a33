/*
 * Paged-list source for the female user list that turns a typed WomanListRequest into a POST call.
 * Each get wraps the request in a WrapperRequest and hands it to a Retrofit proxy of
 * WomanListPageApi, returning that call's Observable.
 */
package com.selmetix.data.hunt.api;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.request.WrapperRequest;
import com.selmetix.data.hunt.request.WomanListRequest;
import com.selmetix.data.hunt.response.WomanListResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 女用户列表
 */
public class WomanListApi implements IPageApi<WomanListRequest, WomanListResponse>{

	private Retrofit mRetrofit;

	@Inject public WomanListApi(Retrofit retrofit) {
		mRetrofit = retrofit;
	}

	@Override
	public Observable<WomanListResponse> get(WomanListRequest request) {
		// A fresh proxy is built on every call and none is cached.
		WomanListPageApi womanListPageApi = mRetrofit.create(WomanListPageApi.class);
		return womanListPageApi.get(new WrapperRequest.Builder(request).build());
	}
}
