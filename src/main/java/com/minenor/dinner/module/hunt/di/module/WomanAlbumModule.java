/*
 * Provides two activity-scoped use cases, LookPhotoUsecase and PermissionUsecase, each built
 * directly from the injected Retrofit. Dagger keys them by their distinct Usecase request and
 * response types, and neither depends on the other.
 */
package com.minenor.dinner.module.hunt.di.module;

import com.selmetix.base.di.annotation.ActivityScope;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.hunt.request.LookPhotoRequest;
import com.selmetix.data.hunt.request.PermissionRequest;
import com.selmetix.data.hunt.response.LookPhotoResponse;
import com.selmetix.data.hunt.response.PermissionResponse;
import com.selmetix.domain.base.interactor.PermissionUsecase;
import com.selmetix.domain.hunt.interactor.LookPhotoUsecase;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class WomanAlbumModule {

    @ActivityScope
    @Provides
    public Usecase<LookPhotoRequest, LookPhotoResponse> provideLookPhotoUsecase(Retrofit retrofit) {
        return new LookPhotoUsecase(retrofit);
    }

    /**
     * This binding has the same type as the permission providers in other modules here, and it
     * builds its own instance.
     */
    @ActivityScope
    @Provides
    public Usecase<PermissionRequest, PermissionResponse> providePermissionUsecase(Retrofit retrofit) {
        return new PermissionUsecase(retrofit);
    }

}
