package com.minenor.dinner.module.mine.usecase;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.base.datastore.LoginUserDbDataStore;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.module.mine.api.MineApi;
import com.minenor.dinner.module.mine.request.MineRequest;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;
import rx.functions.Action1;

/**
 * Loads the user profile through MineApi and stores each successful response as the login user before passing
 * it downstream.
 */
public class MineUseCase extends Usecase<MineRequest,LoginResponse> {
    private Retrofit mRetrofit;
    /**
     * Local store updated with every successful profile response this use case emits.
     */
    private LoginUserDbDataStore mDb;
    @Inject
    public MineUseCase(Retrofit retrofit,LoginUserDbDataStore db) {
        mRetrofit=retrofit;
        mDb=db;
    }

    @Override
    protected Observable<LoginResponse> buildUsecaseObservable(MineRequest mineRequest) {
        // A new proxy is created for each observable.
        MineApi mine=mRetrofit.create(MineApi.class);
        // doOnNext runs before subscribers see the value, so the stored login user is already
        // updated when onNext is delivered.
        return mine.editProfile(new WrapperRequest.Builder(mineRequest).build())
                .doOnNext(new Action1<LoginResponse>() {
                    @Override
                    public void call(LoginResponse mineResponse) {
                        // If this write throws, RxJava turns the exception into onError and the
                        // subscriber gets no value; the write runs on the thread that emits the
                        // response.
                        // Only a successful reply replaces the local login user.
                        if (mineResponse.getErrCode() == 0) {
                            mDb.putLoginUser(mineResponse);
                        }
                    }
                });
    }
}
