/*
 * Paged-list source that turns a typed WomanHuntRequest into a POST call. Each get wraps the
 * request in a WrapperRequest and hands it to a Retrofit proxy of WomanHuntPageApi, returning that
 * call's Observable.
 */
package com.selmetix.data.hunt.api;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.request.WrapperRequest;
import com.selmetix.data.hunt.request.WomanHuntRequest;
import com.selmetix.data.hunt.response.WomanHuntResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class WomanHuntApi implements IPageApi<WomanHuntRequest, WomanHuntResponse>{

	private Retrofit mRetrofit;

	@Inject public WomanHuntApi(Retrofit retrofit) {
		mRetrofit = retrofit;
	}

	@Override
	public Observable<WomanHuntResponse> get(WomanHuntRequest request) {
		// A fresh proxy is built on every call and none is cached.
		WomanHuntPageApi womanHuntPageApi = mRetrofit.create(WomanHuntPageApi.class);
		return womanHuntPageApi.get(new WrapperRequest.Builder(request).build());
	}
}
