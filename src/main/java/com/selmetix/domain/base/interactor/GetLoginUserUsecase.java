/*
 * Use case that reads the login user from LoginUserDbDataStore instead of calling a network API.
 */
package com.selmetix.domain.base.interactor;

import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.base.datastore.LoginUserDbDataStore;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.LoginResponse;

import javax.inject.Inject;

import rx.Observable;

public class GetLoginUserUsecase extends
        Usecase<LoginRequest, LoginResponse> {

    private LoginUserDbDataStore mDataStore;

    @Inject
    public GetLoginUserUsecase(LoginUserDbDataStore dataStore) {
        mDataStore = dataStore;
    }

    /**
     * The LoginRequest argument is ignored; each build returns the Observable from getLoginUser(),
     * whatever the request holds.
     */
    @Override
    protected Observable<LoginResponse> buildUsecaseObservable(LoginRequest request) {
        return mDataStore.getLoginUser();
    }
}
