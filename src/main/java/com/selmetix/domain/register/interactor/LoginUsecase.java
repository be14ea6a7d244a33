/*
 * Logs in by sending a LoginRequest through LoginApi inside a WrapperRequest. A reply with error
 * code 0 is stored as the local login user before subscribers see it. The callback is kept in a
 * field and reused by every Observable this instance builds.
 */
package com.selmetix.domain.register.interactor;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.base.datastore.LoginUserDbDataStore;
import com.selmetix.data.register.api.LoginApi;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.LoginResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;
import rx.functions.Action1;

/**
 * Desp: 登录，成功后写入本地登录用户
 */
public class LoginUsecase extends Usecase<LoginRequest, LoginResponse> {

    private Retrofit mRetrofit;
    private LoginUserDbDataStore dataStore;
    /**
     * The anonymous class reads dataStore when it runs, not when it is created, so it is harmless
     * that this field initializer runs before the constructor assigns dataStore.
     */
    private Action1<LoginResponse> doOnNext = new Action1<LoginResponse>() {
        @Override public void call(LoginResponse loginResponse) {
            if (loginResponse.getErrCode() == 0) {//登陆成功
                dataStore.putLoginUser(loginResponse);
            }
        }
    };

    @Inject
    public LoginUsecase(Retrofit retrofit, LoginUserDbDataStore dataStore) {
        mRetrofit = retrofit;
        this.dataStore = dataStore;
    }

    @Override
    protected Observable<LoginResponse> buildUsecaseObservable(LoginRequest loginRequest) {
        LoginApi loginApi = mRetrofit.create(LoginApi.class);
        return loginApi.login(new WrapperRequest.Builder<LoginRequest>(loginRequest).build())
                .doOnNext(doOnNext);
    }
}
