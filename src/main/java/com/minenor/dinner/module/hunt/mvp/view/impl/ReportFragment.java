/*
 * Lets the user report another user by picking a report type from a wheel picker, writing a
 * description capped at 500 counted words, and optionally attaching photos shown in a grid. On
 * submit, any added photos are uploaded first and the report is sent once every file has an
 * uploaded URL; without photos the report goes straight out. The login user is requested through
 * the presenter when the view is created, and its token is needed for the report. Photo add,
 * remove and preview arrive as EventBus events, which are handled only between onStart and onStop.
 * Presenter results come back through the ReportView callbacks.
 */
package com.minenor.dinner.module.hunt.mvp.view.impl;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.aigestudio.wheelpicker.utils.WheelPickerFactory;
import com.aigestudio.wheelpicker.widget.IWheelVo;
import com.selmetix.base.bean.UploadFile;
import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.request.UploadFileRequest;
import com.selmetix.base.utils.KeyboardHelper;
import com.selmetix.base.utils.ToastUtil;
import com.selmetix.base.utils.UploadChecker;
import com.selmetix.data.base.bean.Img;
import com.selmetix.data.base.bean.Photo;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.request.ReportRequest;
import com.selmetix.data.register.response.LoginResponse;
import com.selmetix.data.register.response.ReportResponse;
import com.minenor.dinner.R;
import com.minenor.dinner.base.adapter.PhotoAdapter;
import com.minenor.dinner.base.bean.UploadPhoto;
import com.minenor.dinner.module.hunt.di.component.ReportComponent;
import com.minenor.dinner.module.hunt.mvp.presenter.ReportPresenter;
import com.minenor.dinner.module.hunt.mvp.view.ReportView;
import com.minenor.dinner.module.register.event.AddPhotoEvent;
import com.minenor.dinner.module.register.event.PhotoPreviewEvent;
import com.minenor.dinner.module.register.event.PhotoRemoveEvent;
import com.minenor.dinner.util.AppDialogHelper;
import com.minenor.dinner.util.GalleryHelper;
import com.minenor.dinner.util.LoadingDialogHelper;
import com.minenor.dinner.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportFragment extends DaggerMvpFragment<ReportView,ReportPresenter, ReportComponent>
        implements ReportView, WheelPickerFactory.OnWheelClickListener {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.tv_left)
    ImageView tv_left;
    @Bind(R.id.tv_word_count)
    TextView tv_count;
    @Bind(R.id.rl_add)
    RelativeLayout rl_add;
    @Bind(R.id.et_content)
    EditText et_content;
    @Bind(R.id.tv_report)
    TextView tv_report;
    @Bind(R.id.title_bar)
    View title_bar;
    @Bind(R.id.rv_photos)
    RecyclerView rv_photos;

    /**
     * Placeholder tile for adding photos; it stays in the adapter's data, and getMaxPhotoCount
     * checks whether it is still there.
     */
    PhotoAdapter mPhotoAdapter;
    UploadPhoto mAddPhoto;
    /**
     * Null until onGetLoginUserSuccess runs; report() checks it before building a request.
     */
    private LoginResponse mLoginResponse;

    public final static String ARGS_KEY_UID = "args_key_uid";
    /**
     * Uid of the user being reported, read from the arguments that getInstance sets.
     */
    private String mToUid;
    /**
     * Text of et_content just before the latest edit, kept so afterTextChanged can restore it when
     * an edit goes over the limit.
     */
    private String beforeTextChanged;

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dinner_activity_report;
    }

    @Override
    public ReportPresenter createPresenter() {
        return getComponent().presenter();
    }

    @Override
    public void showOpLoadingIndicator() {
        LoadingDialogHelper.showOpLoading(getActivity());
    }

    @Override
    public void hideOpLoadingIndicator() {
        LoadingDialogHelper.hideOpLoading();
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(getActivity(), msg);
        hideOpLoadingIndicator();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_left.setImageResource(R.drawable.dinner_back);
        // getArguments() is non-null here only when the fragment was built with getInstance or
        // otherwise given arguments.
        mToUid = getArguments().getString(ARGS_KEY_UID);

        tvTitle.setText("举报");
        tvTitle.setTextColor(ActivityCompat.getColor(getActivity(),R.color.color333333));
        tvRight.setText("提交");
        tvRight.setTextColor(ActivityCompat.getColor(getActivity(),R.color.color333333));
        // The photo grid has three columns.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        rv_photos.setLayoutManager(manager);
        mPhotoAdapter = new PhotoAdapter(getActivity(), false);
        mAddPhoto = new UploadPhoto(R.drawable.dinner_square_photo_add_icon);
        // addFirst puts the add tile at index 0. The grid stays hidden and rl_add is shown in its
        // place until the first photos are added.
        mPhotoAdapter.addFirst(mAddPhoto);
        rv_photos.setAdapter(mPhotoAdapter);
        rv_photos.setVisibility(View.GONE);
        title_bar.setBackgroundColor(Color.WHITE);
        //动态监听
        et_content.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeTextChanged = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                //判断是否超过500
                if (TextUtils.isEmpty(s.toString())) {
                    tv_count.setText("0/500");
                } else {
                    // Words are counted with SystemUtil.statisticsWordCount, not by character
                    // length.
                    int wordCount = SystemUtil.statisticsWordCount(s.toString());
                    if (wordCount > 500) {
                        // Going over 500 restores the snapshot from beforeTextChanged. For
                        // example, with 500 words a further word makes 501, and the text reverts.
                        // The setText call runs this watcher again with the restored text, which
                        // then updates tv_count.
                        et_content.setText(beforeTextChanged);
                        ToastUtil.showToast(getActivity(), R.string.word_exceed);
                    } else {
                        tv_count.setText(wordCount + "/500");
                    }
                }
            }
        });
        // Requested as soon as the view exists, so the login response is likely stored before the
        // user submits.
        getLoginUser();
    }

    private void getLoginUser() {
        presenter.execute(new LoginRequest());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unregistering in onStop, so photo events are only received
        // while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoRemoveEvent(PhotoRemoveEvent event) {
        int position = event.getPosition();
        // Removal goes through GalleryHelper together with the add tile, which gives it what it
        // needs to manage the placeholder.
        GalleryHelper.doPhotoRemove(mPhotoAdapter, mAddPhoto, position);
    }

    private void openGallery(){
        // The gallery's selection limit comes from the adapter's current count and whether the add
        // tile is present.
        GalleryHelper.multiOpenGallery(getMaxPhotoCount(), new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                doRealAddPhoto(resultList);
            }
            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {

            }
        });
    }

    /**
     * Shared by both the album and camera callbacks.
     */
    private void doRealAddPhoto(List<PhotoInfo> resultList) {
        for (PhotoInfo bean : resultList) {
            String path = bean.getPhotoPath();
            UploadPhoto photo = new UploadPhoto(path);
            mPhotoAdapter.add(photo);
        }
        // Past nine items the item at index 0 is dropped, which is where addFirst put the add
        // tile. For example, the add tile plus nine photos makes 10, so index 0 goes and nine
        // photos remain.
        if (mPhotoAdapter.getItemCount() > 9) {
            mPhotoAdapter.remove(0);
        }
        mPhotoAdapter.notifyDataSetChanged();
        // After any successful pick, the grid replaces the rl_add area.
        rl_add.setVisibility(View.GONE);
        rv_photos.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddPhotoEvent(AddPhotoEvent event) {
        // The camera choice and the album choice both end in doRealAddPhoto.
        AppDialogHelper.showPhotoSelectDialog(getActivity(), false, new AppDialogHelper.DialogPhotoSelectCallback() {
            @Override
            public void onDialogCameraClick() {
                GalleryHelper.openCamera(false, new GalleryFinal.OnHanlderResultCallback() {
                    @Override
                    public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                        doRealAddPhoto(resultList);
                    }
                    @Override
                    public void onHanlderFailure(int requestCode, String errorMsg) {

                    }
                });
            }

            @Override
            public void onDialogAlbumClick() {
                openGallery();
            }
        });

    }

    /**
     * Also the target of the listeners attached by the view binder, so clicks arrive here by both
     * paths.
     */
    @OnClick({R.id.tv_right, R.id.rl_report,R.id.iv_add_photo,R.id.tv_left})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right:
                // The report type is checked before the description, so only the first missing
                // field is reported.
                if (TextUtils.isEmpty(tv_report.getText().toString())) {
                    ToastUtil.showToast(getActivity(), "举报类型不能为空");
                } else if (TextUtils.isEmpty(et_content.getText().toString())) {
                    ToastUtil.showToast(getActivity(), "举报内容不能为空");
                } else {
                    // One item is just the add tile, so two or more means at least one photo. For
                    // example, the tile plus one photo gives 2, and the upload path is taken.
                    if(mPhotoAdapter.getItemCount()>=2) {
                        uploadFile(buildUploadRequest());
                    }else{
                        report();
                    }
                }
                break;
            case R.id.rl_report:
                KeyboardHelper.hideKeyBoard(getActivity());
                // The chosen value comes back through onResult.
                WheelPickerFactory.showWheelAPicker(v, this, R.xml.wheel_report, "");
                break;
            case R.id.iv_add_photo:
                // Called directly, so it takes the same path as an event posted on the bus.
                onAddPhotoEvent(new AddPhotoEvent());
                break;
            case R.id.tv_left:
                getActivity().onBackPressed();
                break;
        }
    }

    private UploadFileRequest buildUploadRequest() {
        UploadFileRequest request = new UploadFileRequest();
        request.setUploadFileList(getAllTobeUploadFile());
        return request;
    }

    /**
     * Copies every adapter item, the add tile included while it is present. UploadPhoto items are
     * used as UploadFile entries.
     */
    public List<UploadFile> getAllTobeUploadFile() {
        List<UploadFile> list = new ArrayList<>();
        List<UploadPhoto> statefulPhotoList = mPhotoAdapter.getData();
        for (UploadPhoto item : statefulPhotoList) {
            list.add(item);
        }
        return list;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoPreviewEvent(PhotoPreviewEvent event) {
        List<UploadPhoto> photos = mPhotoAdapter.getData();
        int position = event.getPosition();
        // The preview receives the whole adapter list, and the position from the event indexes
        // into it.
        GalleryHelper.preview(getActivity(),photos, position, false);
    }

    private int getMaxPhotoCount() {
        return GalleryHelper.getMaxPhotoCount(mPhotoAdapter.getItemCount(), mPhotoAdapter.getData().contains(mAddPhoto));
    }

    @Override
    public void onResult(View v, IWheelVo[] result, int[] indexs, String[] unit) {
        // Only the first column's label is used as the report type.
        tv_report.setText(result[0].getLabel());
    }

    @Override
    public void uploadFile(UploadFileRequest request) {
        // The loading dialog opened here is closed through showError, which runs on upload errors,
        // on failure and in onReportSuccess.
        showOpLoadingIndicator();
        presenter.execute(request);
    }

    @Override
    public void onUploadError(String msg) {
        showError(msg);
    }

    @Override
    public void onUploadFileProgress() {

    }

    @Override
    public void onUploadFileReturn() {
        // The report is sent only when the checker finds every file uploaded; otherwise an error
        // is shown and the loading dialog is closed.
        boolean isAllUploaded = UploadChecker.isAllUploaded(getAllTobeUploadFile());
        if (isAllUploaded) {
            report();
        } else {
            showError("上传失败，请检查网络");
        }
    }

    private void report(){
        // Without a login response the user is asked again and shown a message. The report is not
        // queued, so the user must submit again.
        if (mLoginResponse == null) {
            getLoginUser();
            showError(getString(R.string.user_no_login));
            return;
        }
        presenter.execute(buildReportRequest());
    }

    private ReportRequest buildReportRequest(){
        ReportRequest request = new ReportRequest();
        // report() only calls this once mLoginResponse, which is only set in
        // onGetLoginUserSuccess, has arrived.
        request.setToken(mLoginResponse.getUserInfo().getBasic().getToken());
        request.setToUid(mToUid);
        request.setType(tv_report.getText().toString());
        request.setDesc(et_content.getText().toString());
        List<Photo> photos = new ArrayList<>();
        for(UploadPhoto photo : mPhotoAdapter.getData()){
            // Items with an empty path are left out. The rest contribute the URL their upload
            // returned.
            if(!TextUtils.isEmpty(photo.getPath())){
                Photo p = new Photo();
                Img img = new Img();
                img.setUrl(photo.getUploadedUrl());
                p.setImg(img);
                photos.add(p);
            }
        }
        request.setPhotos(photos);
        return request;
    }

    @Override
    public void onReportSuccess(ReportResponse response) {
        // The server's message goes through showError, which also closes the loading dialog, and
        // then the screen is left.
        showError(response.getErrMsg());
        getActivity().onBackPressed();
    }

    /**
     * The only place in the shown code that puts the reported user's uid into the arguments that
     * onViewCreated reads.
     */
    public static Fragment getInstance(String toUid){
        Fragment fragment = new ReportFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_KEY_UID,toUid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onGetLoginUserSuccess(LoginResponse response) {
        // Enables report(); until this runs, any submit attempt only re-requests the login user.
        mLoginResponse = response;
    }

    @Override
    public void onNoLogin() {

    }
}
