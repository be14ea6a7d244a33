/*
 * Wraps the datastore delete in Observable.defer, so each subscription deletes again and emits one
 * response built on the spot; no network call is made.
 */
package com.selmetix.domain.base.interactor;

import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.base.datastore.LoginUserDbDataStore;
import com.selmetix.data.base.request.DelLoginUserRequest;
import com.selmetix.data.base.response.DelLoginUserResponse;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func0;

/**
 * Deletes the locally stored login user (log out) and answers errCode 0. The delete runs when the
 * Observable is subscribed, not when it is built.
 */
public class DelLoginUserUsecase extends Usecase<DelLoginUserRequest, DelLoginUserResponse> {

    private LoginUserDbDataStore mDataStore;

    @Inject
    public DelLoginUserUsecase(LoginUserDbDataStore dataStore) {
        mDataStore = dataStore;
    }

    @Override
    protected Observable<DelLoginUserResponse> buildUsecaseObservable(DelLoginUserRequest request) {
        // Without defer, the delete would run as soon as buildUsecaseObservable is called, even if
        // nobody subscribes.
        return Observable.defer(new Func0<Observable<DelLoginUserResponse>>() {
            @Override
            public Observable<DelLoginUserResponse> call() {
                // Empties the table that getLoginUser watches, so its subscribers then receive a
                // reply without a user.
                mDataStore.deleleLoginUser();
                DelLoginUserResponse response = new DelLoginUserResponse();
                // Set explicitly so that callers treating 0 as success see the logout as
                // succeeded.
                response.setErrCode(0);
                return Observable.just(response);
            }
        });
    }
}
