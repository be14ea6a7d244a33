/*
 * Writes profile edits to the server: the ProfileEditRequest is wrapped in a WrapperRequest and
 * sent through ProfileEditApi, and the Observable of the reply is returned unchanged.
 */
package com.selmetix.domain.register.interactor;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.register.api.ProfileEditApi;
import com.selmetix.data.register.request.ProfileEditRequest;
import com.selmetix.data.register.response.ProfileEditResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Desp: profile编辑页面写入数据
 */
public class ProfileEditUsecase extends Usecase<ProfileEditRequest, ProfileEditResponse> {

    private Retrofit mRetrofit;

    @Inject
    public ProfileEditUsecase(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    @Override
    protected Observable<ProfileEditResponse> buildUsecaseObservable(ProfileEditRequest request) {
        // Unlike the gender selection use case on the same endpoint, nothing from the reply is
        // copied into local storage here.
        ProfileEditApi codeApi = mRetrofit.create(ProfileEditApi.class);
        return codeApi
                .editProfile(new WrapperRequest.Builder<ProfileEditRequest>(request).build());
    }
}
