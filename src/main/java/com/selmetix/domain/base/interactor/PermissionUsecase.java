/*
 * Use case that sends a PermissionRequest through a Retrofit-built PermissionApi, then turns the
 * server response into a new PermissionResponse. The new object takes its error code and message
 * from the server reply and its permission type from the original request, so callers can tell
 * which permission check the result belongs to.
 */
package com.selmetix.domain.base.interactor;

import com.selmetix.base.request.WrapperRequest;
import com.selmetix.base.usecase.Usecase;
import com.selmetix.data.base.api.PermissionApi;
import com.selmetix.data.hunt.request.PermissionRequest;
import com.selmetix.data.hunt.response.PermissionResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;
import rx.functions.Func1;

public class PermissionUsecase extends Usecase<PermissionRequest, PermissionResponse> {
    private Retrofit mRetrofit;

    @Inject
    public PermissionUsecase(Retrofit retrofit) {
        mRetrofit = retrofit;
    }


    @Override
    protected Observable<PermissionResponse> buildUsecaseObservable(final PermissionRequest request) {
        PermissionApi api = mRetrofit.create(PermissionApi.class);
        // The request is wrapped in a WrapperRequest before it is sent.
        return api.checkPermission(new WrapperRequest.Builder(request).build())
                .map(new Func1<PermissionResponse, PermissionResponse>() {
                    @Override
                    public PermissionResponse call(PermissionResponse permissionResponse) {
                        // A fresh response is built rather than changing the server's one; only
                        // the three fields set below are carried over.
                        PermissionResponse resp = new PermissionResponse();
                        // The error code is copied from getErrCode() into setErr(), so the result
                        // reports the server's status.
                        resp.setErr(permissionResponse.getErrCode());
                        // The permission type comes from the request, not the server; a request of
                        // type X yields a response marked X whatever the server sent back.
                        resp.setPermissionType(request.getPermissionType());
                        resp.setMsg(permissionResponse.getErrMsg());
                        return resp;
                    }
                });
    }

}
