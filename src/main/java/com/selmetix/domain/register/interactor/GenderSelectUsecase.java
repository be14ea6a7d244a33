/*
 * Saves the chosen gender by sending the GenderSelectRequest, wrapped in a WrapperRequest, through
 * the profile edit endpoint. On a reply with error code 0, the gender from the returned profile is
 * written into the local login-user store before subscribers receive the reply. It shares
 * ProfileEditApi and ProfileEditResponse with the profile edit use case.
 */
package com.selmetix.domain.register.interactor;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.base.datastore.LoginUserDbDataStore;
import com.selmetix.data.register.api.ProfileEditApi;
import com.selmetix.data.register.request.GenderSelectRequest;
import com.selmetix.data.register.response.ProfileEditResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;
import rx.functions.Action1;

/**
 * Desp: 实际上是使用的profile编辑的请求
 */
public class GenderSelectUsecase extends Usecase<GenderSelectRequest, ProfileEditResponse> {

    private Retrofit mRetrofit;
    private LoginUserDbDataStore mDb;

    @Inject
    public GenderSelectUsecase(Retrofit retrofit, LoginUserDbDataStore db) {
        mRetrofit = retrofit;
        mDb = db;
    }

    @Override
    protected Observable<ProfileEditResponse> buildUsecaseObservable(GenderSelectRequest request) {
        ProfileEditApi codeApi = mRetrofit.create(ProfileEditApi.class);
        return codeApi
                .editProfile(new WrapperRequest.Builder<GenderSelectRequest>(request).build())
                .doOnNext(new Action1<ProfileEditResponse>() {
                    @Override public void call(ProfileEditResponse response) {
                        // Copies only the gender into the local store, and only from a successful
                        // reply: an error reply carries no profile and goes on to subscribers.
                        if (response.getErrCode() == 0) {
                            // A success reply must carry result, user and basic. A null anywhere
                            // in that chain throws inside doOnNext, and RxJava then delivers
                            // onError to subscribers in place of the reply.
                            mDb.updateGender(response.getResult().getUser().getBasic().getGender());
                        }
                    }
                });
    }
}
