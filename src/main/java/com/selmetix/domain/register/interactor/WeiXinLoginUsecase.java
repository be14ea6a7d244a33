/*
 * Logs in through WeiXin. The WeiXinLoginRequest is wrapped in a WrapperRequest and sent via
 * WeiXinLoginApi, and a reply with error code 0 is stored as the local login user before it is
 * passed to subscribers. The reply type is the same LoginResponse the other logins use.
 */
package com.selmetix.domain.register.interactor;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.base.datastore.LoginUserDbDataStore;
import com.selmetix.data.register.api.WeiXinLoginApi;
import com.selmetix.data.register.request.WeiXinLoginRequest;
import com.selmetix.data.register.response.LoginResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;
import rx.functions.Action1;

/**
 * Desp: 微信登陆
 */
public class WeiXinLoginUsecase extends Usecase<WeiXinLoginRequest, LoginResponse> {

    private Retrofit mRetrofit;
    private LoginUserDbDataStore mDb;

    @Inject public WeiXinLoginUsecase(Retrofit retrofit, LoginUserDbDataStore db) {
        mRetrofit = retrofit;
        mDb = db;
    }

    @Override protected Observable<LoginResponse> buildUsecaseObservable(WeiXinLoginRequest loginRequest) {
        WeiXinLoginApi loginApi = mRetrofit.create(WeiXinLoginApi.class);
        return loginApi.login(new WrapperRequest.Builder<WeiXinLoginRequest>(loginRequest).build())
                .doOnNext(new Action1<LoginResponse>() {
                    // A reply with a nonzero error code skips the store and still reaches
                    // subscribers, so callers must check the code themselves.
                    @Override public void call(LoginResponse response) {
                        if (response.getErrCode() == 0){//登录成功
                            mDb.putLoginUser(response);
                        }
                    }
                });
    }
}
