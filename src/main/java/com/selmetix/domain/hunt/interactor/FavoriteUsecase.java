/*
 * Turns a FavoriteRequest into an Observable of FavoriteResponse by wrapping it with
 * WrapperRequest.Builder and passing it to the favorite call of a FavoriteApi created from the
 * injected Retrofit.
 */
package com.selmetix.domain.hunt.interactor;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.hunt.api.FavoriteApi;
import com.selmetix.data.hunt.request.FavoriteRequest;
import com.selmetix.data.hunt.response.FavoriteResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class FavoriteUsecase extends Usecase<FavoriteRequest , FavoriteResponse> {

    /**
     * Holds the constructor's Retrofit; it is never reassigned after construction.
     */
    private Retrofit mRetrofit;

    @Inject
    public FavoriteUsecase(Retrofit retrofit){
        this.mRetrofit = retrofit;
    }

    @Override
    protected Observable<FavoriteResponse> buildUsecaseObservable(FavoriteRequest favoriteRequest){
        FavoriteApi api = mRetrofit.create(FavoriteApi.class);
        return api.favorite(new WrapperRequest.Builder<>(favoriteRequest).build());
    }

}
