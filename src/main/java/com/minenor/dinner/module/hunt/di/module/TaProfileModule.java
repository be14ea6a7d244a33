/*
 * Provides four activity-scoped use cases for one screen's graph: user info lookup, black, chat
 * status check and permission. Each is built directly from the same injected Retrofit, and none
 * depends on the others. Dagger tells them apart only by their Usecase request and response type
 * pair, so two providers with the same pair would clash.
 */
package com.minenor.dinner.module.hunt.di.module;

import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.hunt.request.BlackRequest;
import com.selmetix.data.hunt.request.CheckChatStatusRequest;
import com.selmetix.data.hunt.request.GetUserInfoRequest;
import com.selmetix.data.hunt.request.PermissionRequest;
import com.selmetix.data.hunt.response.BlackResponse;
import com.selmetix.data.hunt.response.CheckChatStatusResponse;
import com.selmetix.data.hunt.response.GetUserInfoResponse;
import com.selmetix.data.hunt.response.PermissionResponse;
import com.selmetix.domain.base.interactor.PermissionUsecase;
import com.selmetix.domain.hunt.interactor.BlackUsecase;
import com.selmetix.domain.hunt.interactor.CheckChatStatusUsecase;
import com.selmetix.domain.hunt.interactor.GetUserInfoUsecase;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class TaProfileModule {

    @ActivityScope
    @Provides
    public Usecase<GetUserInfoRequest,GetUserInfoResponse> provideGetUserInfoUsecase(Retrofit retrofit){
        return new GetUserInfoUsecase(retrofit);
    }

    @ActivityScope
    @Provides
    public Usecase<BlackRequest,BlackResponse> provideBlackUsecase(Retrofit retrofit){
        return new BlackUsecase(retrofit);
    }

    @ActivityScope
    @Provides
    public Usecase<CheckChatStatusRequest,CheckChatStatusResponse> provideCheckChatUsecase(Retrofit retrofit){
        return new CheckChatStatusUsecase(retrofit);
    }

    /**
     * PermissionUsecase comes from the domain base package, and other modules here provide it as
     * well. Each provider method constructs its own instance.
     */
    @ActivityScope
    @Provides
    public Usecase<PermissionRequest, PermissionResponse> providePermissionUsecase(Retrofit retrofit) {
        return new PermissionUsecase(retrofit);
    }

}
