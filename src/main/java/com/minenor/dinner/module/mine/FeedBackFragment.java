/*
 * Runs the feedback screen. The content field is capped at limitNum characters, with a live
 * counter, and up to MAX_COUNT photos can be added from the camera or the album. Each picked batch
 * is uploaded through the presenter and joins the grid only once every file in it reports
 * uploaded. Submitting is a chain of two requests. It first fetches the login user, and
 * onGetLoginUserSuccess then builds the feedback request from that token, the grid's uploaded URLs
 * and the typed content. The presenter reports back through the FeedBackView callbacks. photoList
 * is the state shared between picking, uploading and the grid.
 */
package com.minenor.dinner.module.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.selmetix.base.bean.UploadFile;
import com.selmetix.base.di.HasComponent;
import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.request.UploadFileRequest;
import com.selmetix.base.utils.ToastUtil;
import com.selmetix.base.utils.UploadChecker;
import com.selmetix.data.base.bean.Img;
import com.selmetix.data.base.bean.Photo;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.bean.UploadPhoto;
import com.minenor.dinner.module.mine.adapter.CertAdapter;
import com.minenor.dinner.module.mine.di.component.FeedBackComponent;
import com.minenor.dinner.module.mine.di.module.FeedBackModule;
import com.minenor.dinner.module.mine.mvp.presenter.FeedBackPresenter;
import com.minenor.dinner.module.mine.mvp.view.FeedBackView;
import com.minenor.dinner.module.mine.request.FeedBackRequest;
import com.minenor.dinner.module.mine.response.FeedBackResponse;
import com.minenor.dinner.module.mine.response.UpdatePhotosResponse;
import com.minenor.dinner.util.AppDialogHelper;
import com.minenor.dinner.util.GalleryHelper;
import com.minenor.dinner.util.LoadingDialogHelper;
import com.minenor.dinner.util.TextUtil;
import com.minenor.dinner.util.ToastDialog;

import java.util.ArrayList;
import java.util.List;

public class FeedBackFragment extends DaggerMvpFragment<FeedBackView, FeedBackPresenter, FeedBackComponent> implements HasComponent<FeedBackComponent>, FeedBackView {
    private static final String TAG = "FeedbackActivity";

    private static final int REQUEST_CODE_ALBUM = 0x400;

    /**
     * Cap on photos in the grid; the album picker is only allowed the slots still free.
     */
    private static final int MAX_COUNT = 6;

    @Bind(R.id.et_content)
    EditText et_content;
    @Bind(R.id.gv_photos)
    GridView gv_photos;
    @Bind(R.id.signature_num)
    TextView numText;
    CertAdapter adapter;
    /**
     * Character limit for the content field; it drives both the counter text and the truncation in
     * onTextChanged.
     */
    private int limitNum = 300;

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter is created here, after onViewCreated, so the grid starts empty and is filled
        // only by onUploadFileReturn.
        adapter = new CertAdapter(getActivity(), R.layout.mine_item_feedback);
        gv_photos.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        numText.setText("0" + "/" + limitNum);

        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field's current Editable rather than s, so the length and the
                // truncation work on the live text.
                Editable editable = et_content.getText();
                int len = editable.length();
                numText.setText(len + "/" + limitNum);

                // Example: pasting text that makes the field 320 long with the cursor at 320 keeps
                // the first 300 characters and moves the cursor to 300. setText calls
                // onTextChanged again, but with length 300 that pass only updates the counter, so
                // it does not loop.
                if (len > limitNum) {
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    //截取新字符串
                    String newStr = str.substring(0, limitNum);
                    et_content.setText(newStr);
                    // setText replaces the Editable, so it is fetched again before the selection
                    // is set on it.
                    editable = et_content.getText();

                    //新字符串的长度
                    int newLen = editable.length();
                    //旧光标位置超过字符串长度
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(editable, selEndIndex);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.iv_feedback_photo, R.id.tv_right, R.id.tv_left})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // 提交
                if (TextUtil.notNull(et_content.getText().toString())) {
                    // Submit does not send the feedback directly; it requests the login user, and
                    // the feedback goes out from onGetLoginUserSuccess with that token.
                    getLoginUser();
                } else {
                    ToastDialog.showToast(getActivity(), "反馈内容不能为空");
                }
                break;
            case R.id.tv_left:
                getActivity().finish();
                break;
            case R.id.iv_feedback_photo:
                // Example: with 4 photos in the grid, num is 2, so the album allows at most two
                // more; the camera call is not given num.
                if (adapter.getCount() < MAX_COUNT) {
                    int num = MAX_COUNT - adapter.getCount();
                    AppDialogHelper.showPhotoSelectDialog(getActivity(), false, new AppDialogHelper.DialogPhotoSelectCallback() {
                        @Override
                        public void onDialogCameraClick() {
                            GalleryHelper.openCamera(false, new GalleryFinal.OnHanlderResultCallback() {
                                @Override
                                public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                    // Both pick paths hand their results to handleSelPhotoBack;
                                    // the failure callbacks do nothing, and no loading dialog has
                                    // been shown yet at that point.
                                    handleSelPhotoBack(resultList);
                                }

                                @Override
                                public void onHanlderFailure(int requestCode, String errorMsg) {

                                }
                            });
                        }

                        @Override
                        public void onDialogAlbumClick() {
                            GalleryHelper.multiOpenGallery(num, new GalleryFinal.OnHanlderResultCallback() {
                                @Override
                                public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                    handleSelPhotoBack(resultList);
                                }

                                @Override
                                public void onHanlderFailure(int requestCode, String errorMsg) {

                                }
                            });
                        }
                    });
                } else {
                    ToastUtil.showToast(getActivity(), "已达到最大张数");
                }
        }
    }

    /**
     * Shows the loading dialog and uploads the newly picked photos (photoList). The
     * dialog is hidden in onUploadFileReturn once all are uploaded, or in onUploadError.
     */
    public void handleSelPhotoBack(List<PhotoInfo> resultList) {
        LoadingDialogHelper.showOpLoading(getActivity());
        // A fresh list is assigned on every pick: photoList holds the batch being uploaded, and
        // the grid keeps every photo uploaded so far.
        photoList = new ArrayList<>();
        photoList.clear();
        for (PhotoInfo bean : resultList) {
            String path = bean.getPhotoPath();
            UploadPhoto photo = new UploadPhoto(path);
            photoList.add(photo);
        }
        // buildUploadRequest reads photoList through getAllTobeUploadFile, so photoList has to be
        // filled before this call.
        uploadFile(buildUploadRequest());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mine_activity_feedback;
    }

    @Override
    protected FeedBackComponent createComponent() {
        return App.get().appComponent().plus(new FeedBackModule());
    }

    @Override
    public void showOpLoadingIndicator() {

    }

    @Override
    public void hideOpLoadingIndicator() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public FeedBackPresenter createPresenter() {
        return getComponent().presenter();
    }

    @Override
    public void updatePhotosSuccess(UpdatePhotosResponse profileEditResponse) {

    }

    @Override
    public void updatePhotosFail(String err) {

    }


    @Override
    public void feedBackSuccess(FeedBackResponse feedBackResponse) {
        ToastDialog.showToast(getActivity(), "反馈成功");
        // A successful submit closes the hosting activity.
        getActivity().finish();
    }

    @Override
    public void feedBackFail(String err) {
        ToastDialog.showToast(getActivity(), err);
    }


    /**
     * 生成上传请求对象
     *
     * @return 上传文件请求的对象
     */
    private UploadFileRequest buildUploadRequest() {
        UploadFileRequest request = new UploadFileRequest();
        // The upload list is taken from the current batch in photoList, not from the photos
        // already in the grid.
        request.setUploadFileList(getAllTobeUploadFile());
        return request;
    }

    // ***************************处理上传图片*****************************//

    private List<UploadPhoto> photoList;


    /**
     * @return 获取所有需要上传的文件
     */
    public List<UploadFile> getAllTobeUploadFile() {
        // Copies the batch into a List<UploadFile>, with each UploadPhoto added as an UploadFile.
        // photoList is unset until the first pick, so only the upload path calls this.
        List<UploadFile> list = new ArrayList<>();
        List<UploadPhoto> statefulPhotoList;
        statefulPhotoList = photoList;
        for (UploadPhoto item : statefulPhotoList) {
            list.add(item);
        }
        return list;
    }

    @Override
    public void uploadFile(UploadFileRequest request) {
        // The same presenter.execute entry point takes the upload, login and feedback requests.
        presenter.execute(request);
    }

    @Override
    public void onUploadError(String msg) {
        // A failed upload only closes the dialog, and that batch never reaches the grid.
        LoadingDialogHelper.hideOpLoading();
    }

    @Override
    public void onUploadFileProgress() {

    }

    /**
     * 获取登录用户信息
     */
    private void getLoginUser() {
        presenter.execute(buildLoginRequest());
    }

    /**
     * 获取登录用户信息请求
     */
    private LoginRequest buildLoginRequest() {
        LoginRequest request = new LoginRequest();
        return request;
    }


    @Override
    public void onUploadFileReturn() {
        // Each call rechecks the whole current batch. Only when every file reports uploaded does
        // it close the dialog and add the batch to the grid, so a partly uploaded batch is never
        // shown.
        boolean isAllUploaded = UploadChecker.isAllUploaded(getAllTobeUploadFile());
        if (isAllUploaded) {
            LoadingDialogHelper.hideOpLoading();
            adapter.addAll(photoList);
        }
    }


    @Override
    public void onGetLoginUserSuccess(LoginResponse response) {
        //获取token后提交反馈
        if (response != null) {
            // The token is read through getUserInfo().getBasic(). A null response sends nothing
            // and shows no message.
            presenter.execute(buildProfileEditRequest(response.getUserInfo().getBasic().getToken()));
        }
    }


    /**
     * 生成反馈请求对象
     *
     * @return 反馈请求对象
     */
    private FeedBackRequest buildProfileEditRequest(String token) {
        FeedBackRequest request = new FeedBackRequest();
        request.setToken(token);

        // The grid only ever holds fully uploaded photos, so getUploadedUrl supplies the URL for
        // each one.
        List<UploadPhoto> list = adapter.getData();
        // This local shadows the field photoList; list holds the grid's uploaded photos, and this
        // new list holds the request beans.
        List<Photo> photoList = new ArrayList<>();

        // If the grid is empty, setPhotos is never called, and the request carries only the token
        // and the content.
        if (null != list && list.size() != 0) {
            for (UploadPhoto photo : list) {
                Photo info = new Photo();
                Img img = new Img();
                img.setUrl(photo.getUploadedUrl());
                info.setImg(img);
                photoList.add(info);
            }
            request.setPhotos(photoList);
        }
        // The content is read when the request is built, after the login round trip, so edits made
        // in the meantime are included.
        request.setContent(et_content.getText().toString());
        return request;
    }


    @Override
    public void onNoLogin() {

    }
}
