/*
 * Builds the ManHunt paging chain and a set of standalone use cases for Dagger. Retrofit feeds a
 * ManHuntApi inside a ManHuntPage, that page feeds a ManHuntPageLoader, and the loader feeds a
 * ManHuntPageUsecase. The end order, signup date, phone status, avatar status and permission use
 * cases are each built directly from the same Retrofit. All bindings except the avatar one are
 * keyed by their Usecase request and response pair, so each pair may be bound only once in a
 * graph.
 */
package com.minenor.dinner.module.hunt.di.module;

import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.base.http.loader.PageLoader;
import com.selmetix.base.http.page.IPage;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.hunt.api.ManHuntApi;
import com.selmetix.data.hunt.page.ManHuntPage;
import com.selmetix.data.hunt.page.ManHuntPageLoader;
import com.selmetix.data.hunt.request.CheckPhoneStatusRequest;
import com.selmetix.data.hunt.request.EndOrderRequest;
import com.selmetix.data.hunt.request.ManHuntRequest;
import com.selmetix.data.hunt.request.PermissionRequest;
import com.selmetix.data.hunt.request.SignupDateRequest;
import com.selmetix.data.hunt.response.CheckPhoneStatusResponse;
import com.selmetix.data.hunt.response.EndOrderResponse;
import com.selmetix.data.hunt.response.ManHuntResponse;
import com.selmetix.data.hunt.response.PermissionResponse;
import com.selmetix.data.hunt.response.SignupDateResponse;
import com.selmetix.domain.base.interactor.CheckAvatarStatusUsecase;
import com.selmetix.domain.base.interactor.PermissionUsecase;
import com.selmetix.domain.hunt.interactor.CheckPhoneStatusUsecase;
import com.selmetix.domain.hunt.interactor.EndOrderUsecase;
import com.selmetix.domain.hunt.interactor.ManHuntPageUsecase;
import com.selmetix.domain.hunt.interactor.SignupDateUsecase;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class WomanHuntModule {

    /**
     * First link of the chain; providePageLoader consumes this IPage, and the generated factory
     * calls that method by name.
     */
    @ActivityScope
    @Provides
    public IPage<ManHuntRequest, ManHuntResponse> providePage(Retrofit retrofit) {
        ManHuntApi api =  new ManHuntApi(retrofit);
        return new ManHuntPage(api);
    }

    @ActivityScope
    @Provides
    public PageLoader<ManHuntRequest, ManHuntResponse> providePageLoader(IPage<ManHuntRequest, ManHuntResponse> page) {
        return new ManHuntPageLoader(page);
    }

    @ActivityScope
    @Provides
    public Usecase<ManHuntRequest, ManHuntResponse> provideManHuntUsecase(PageLoader<ManHuntRequest, ManHuntResponse> pageLoader) {
        return new ManHuntPageUsecase(pageLoader);
    }

    /**
     * From here on each provider builds its use case directly on Retrofit and is independent of
     * the paging chain above.
     */
    @ActivityScope
    @Provides
    public Usecase<EndOrderRequest,EndOrderResponse> provideEndOrderUsecase(Retrofit retrofit){
        return new EndOrderUsecase(retrofit);
    }

    @ActivityScope
    @Provides
    public Usecase<SignupDateRequest,SignupDateResponse> provideSignupDateUsecase(Retrofit retrofit){
        return new SignupDateUsecase(retrofit);
    }

    @ActivityScope
    @Provides
    public Usecase<CheckPhoneStatusRequest,CheckPhoneStatusResponse> provideCheckPhoneStatusUsecase(Retrofit retrofit){
        return new CheckPhoneStatusUsecase(retrofit);
    }

    /**
     * Unlike the other providers, this binding is keyed by the concrete CheckAvatarStatusUsecase
     * class, so injection sites must ask for that class rather than a Usecase type.
     */
    @ActivityScope
    @Provides
    public CheckAvatarStatusUsecase provideCheckAvatarStatusUsecase(Retrofit retrofit){
        return new CheckAvatarStatusUsecase(retrofit);
    }

    /**
     * Same binding type as the permission providers in other modules here; this method constructs
     * its own instance.
     */
    @ActivityScope
    @Provides
    public Usecase<PermissionRequest, PermissionResponse> providePermissionUsecase(Retrofit retrofit) {
        return new PermissionUsecase(retrofit);
    }
}
