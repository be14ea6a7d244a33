/*
 * Use case that gets a location by passing the request straight to LocationDataStore.get, with no
 * network API of its own.
 */
package com.selmetix.domain.base.interactor;

import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.LocationDataStore;
import com.selmetix.data.base.request.LocationRequest;
import com.selmetix.data.base.response.LocationResponse;

import javax.inject.Inject;

import rx.Observable;

public class LocationUsecase extends Usecase<LocationRequest,LocationResponse> {

    private LocationDataStore mStore;

    @Inject
    public LocationUsecase(LocationDataStore store) {
        mStore =store;
    }

    @Override
    protected Observable<LocationResponse> buildUsecaseObservable(LocationRequest request) {
        // The request object is passed to the store unchanged; its contents decide the result.
        return mStore.get(request);
    }
}
