/*
 * Logs in with a token. buildUsecaseObservable wraps the request, sends it through a TokenLoginApi
 * proxy made from the injected Retrofit, and stores each reply with error code 0 as the local
 * login user before passing it on. The Retrofit and the login-user store come in through the
 * constructor and are the only state.
 */
package com.selmetix.domain.main.interactor;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.base.datastore.LoginUserDbDataStore;
import com.selmetix.data.main.api.TokenLoginApi;
import com.selmetix.data.main.request.TokenLoginRequest;
import com.selmetix.data.register.response.LoginResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;
import rx.functions.Action1;

/**
 * Desp: token登录，返回结果写入本地登录用户
 */
public class TokenLoginUsecase extends Usecase<TokenLoginRequest, LoginResponse> {

    private Retrofit mRetrofit;
    private LoginUserDbDataStore mDb;

    @Inject public TokenLoginUsecase(Retrofit retrofit, LoginUserDbDataStore db) {
        mRetrofit = retrofit;
        mDb = db;
    }

    @Override protected Observable<LoginResponse> buildUsecaseObservable(TokenLoginRequest loginRequest) {
        // Retrofit.create returns a proxy of the interface and is called again on each build, so
        // no API object is kept between calls.
        TokenLoginApi loginApi = mRetrofit.create(TokenLoginApi.class);
        return loginApi.login(new WrapperRequest.Builder<TokenLoginRequest>(loginRequest).build())
                .doOnNext(new Action1<LoginResponse>() {
                    @Override public void call(LoginResponse response) {
                        // Only a successful reply replaces the local login user, as in the other
                        // logins. Observers see the item only after this write returns.
                        if (response.getErrCode() == 0) {
                            mDb.putLoginUser(response);
                        }
                    }
                });
    }
}
