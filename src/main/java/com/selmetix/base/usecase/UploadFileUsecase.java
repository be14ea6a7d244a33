/*
 * Turns an UploadFileRequest into a run of multipart POSTs to public/upload. The list is filtered
 * when the Observable is built, on the calling thread. concatMap then uploads one file at a time
 * in list order, and each file's state, URL and progress are written onto its UploadFile as the
 * reply or error passes. The observer gets each reply on the main thread through Usecase.execute.
 */
package com.selmetix.base.usecase;

import com.selmetix.base.bean.UploadFile;
import com.selmetix.base.request.UploadFileRequest;
import com.selmetix.base.response.UploadFileResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Uploads, one after the other, each file of the request that is on this device and has no URL
 * yet, and keeps on it the URL the server answers. One reply per file, then completion.
 */
public class UploadFileUsecase extends Usecase<UploadFileRequest, UploadFileResponse> {

    public interface UploadFileApi {
        @Multipart
        @POST("public/upload")
        Observable<UploadFileResponse> upload(@Part("token") RequestBody token, @Part MultipartBody.Part file);
    }

    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");
    private static final MediaType TEXT = MediaType.parse("text/plain");

    private Retrofit mRetrofit;

    @Inject
    public UploadFileUsecase(Retrofit retrofit) {
        mRetrofit = retrofit;
    }

    @Override
    protected Observable<UploadFileResponse> buildUsecaseObservable(final UploadFileRequest request) {
        // The API proxy is created on each build from the injected Retrofit.
        final UploadFileApi api = mRetrofit.create(UploadFileApi.class);
        List<UploadFile> toUpload = new ArrayList<>();
        if (request.getUploadFileList() != null) {
            for (UploadFile file : request.getUploadFileList()) {
                // Null entries and files that already have a URL are skipped; an empty or null
                // list gives an Observable that completes at once with no replies.
                if (file != null && file.needsUpload()) {
                    toUpload.add(file);
                }
            }
        }
        // concatMap subscribes to the next upload only after the previous one completes, so two
        // files never upload at once.
        return Observable.from(toUpload).concatMap(new Func1<UploadFile, Observable<UploadFileResponse>>() {
            @Override
            public Observable<UploadFileResponse> call(final UploadFile file) {
                File local = new File(file.getPath());
                // The part is named "file" and carries the local file name; OkHttp reads the file
                // when the body is written, not here.
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", local.getName(),
                        RequestBody.create(OCTET_STREAM, local));
                // A token part is always sent, empty when the request has no token.
                String token = request.getToken() == null ? "" : request.getToken();
                return api.upload(RequestBody.create(TEXT, token), part)
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                // Set only when this file's own upload is subscribed, so later
                                // files keep their old state while earlier ones run.
                                file.setUploadState(UploadFile.STATE_UPLOADING);
                            }
                        })
                        .doOnNext(new Action1<UploadFileResponse>() {
                            @Override
                            public void call(UploadFileResponse response) {
                                // These writes happen on the background thread, before observeOn
                                // hands the reply to the main thread. A non-zero errCode marks the
                                // file failed but does not stop the remaining uploads.
                                if (response.getErrCode() == 0) {
                                    file.setUploadedUrl(response.getItems());
                                    file.setUploadState(UploadFile.STATE_DONE);
                                    file.setProgress(100);
                                } else {
                                    file.setUploadState(UploadFile.STATE_FAILED);
                                }
                            }
                        })
                        .doOnError(new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // An error, unlike a non-zero errCode, ends the whole sequence, so
                                // files after this one are not attempted and keep their state.
                                file.setUploadState(UploadFile.STATE_FAILED);
                            }
                        });
            }
        });
    }
}
