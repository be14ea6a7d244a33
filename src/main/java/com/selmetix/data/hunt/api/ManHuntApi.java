/*
 * Paged-list source that turns a typed ManHuntRequest into a POST call. Each get wraps the request
 * in a WrapperRequest and hands it to a Retrofit proxy of ManHuntPageApi, returning that call's
 * Observable.
 */
package com.selmetix.data.hunt.api;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.request.WrapperRequest;
import com.selmetix.data.hunt.request.ManHuntRequest;
import com.selmetix.data.hunt.response.ManHuntResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class ManHuntApi implements IPageApi<ManHuntRequest, ManHuntResponse> {

	private Retrofit mRetrofit;

	@Inject public ManHuntApi(Retrofit retrofit) {
		mRetrofit = retrofit;
	}

	@Override
	public Observable<ManHuntResponse> get(ManHuntRequest request) {
		// A fresh proxy is built on every call and none is cached.
		ManHuntPageApi manHuntPageApi = mRetrofit.create(ManHuntPageApi.class);
		return manHuntPageApi.get(new WrapperRequest.Builder(request).build());
	}
}
