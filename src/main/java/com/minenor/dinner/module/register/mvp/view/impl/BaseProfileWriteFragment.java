/*
 * Abstract base for a profile-completion screen with a toolbar, an avatar picker, a list of
 * profile rows supplied by the subclass, and a photo grid. When the view is created it asks the
 * presenter for the logged-in user and for the location, which fills profile row 2. Tapping next
 * runs the subclass's validate, then uploads the avatar and grid photos through the presenter.
 * When the upload returns and UploadChecker reports every file done, the subclass's
 * commitDataToServer runs, and its success hides the loading dialog and calls doFlow. EventBus
 * events drive photo preview and adding photos.
 */
package com.minenor.dinner.module.register.mvp.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.aigestudio.wheelpicker.utils.WheelPickerFactory;
import com.aigestudio.wheelpicker.widget.IWheelVo;
import com.selmetix.base.bean.UploadFile;
import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.request.UploadFileRequest;
import com.selmetix.base.utils.LogUtil;
import com.selmetix.base.utils.ToastUtil;
import com.selmetix.base.utils.UploadChecker;
import com.selmetix.data.base.response.LocationResponse;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.LoginResponse;
import com.selmetix.data.register.response.ProfileEditResponse;
import com.minenor.dinner.R;
import com.minenor.dinner.base.adapter.PhotoAdapter;
import com.minenor.dinner.base.bean.UploadPhoto;
import com.minenor.dinner.base.command.Command;
import com.minenor.dinner.module.register.adapter.ProfileItemAdapter;
import com.minenor.dinner.module.register.bean.ProfileItem;
import com.minenor.dinner.module.register.di.component.BaseProfileWriteComponent;
import com.minenor.dinner.module.register.event.AddPhotoEvent;
import com.minenor.dinner.module.register.event.PhotoPreviewEvent;
import com.minenor.dinner.module.register.mvp.presenter.BaseProfileWritePresenter;
import com.minenor.dinner.module.register.mvp.view.BaseProfileWriteView;
import com.minenor.dinner.util.AppDialogHelper;
import com.minenor.dinner.util.GalleryHelper;
import com.minenor.dinner.util.LoadingDialogHelper;
import com.minenor.dinner.util.WdImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the wheel picker listener to write picked values into profile rows, and the
 * photo-select callback so that the avatar dialog's camera and album choices land on this class's
 * own handlers.
 */
public abstract class BaseProfileWriteFragment extends
        DaggerMvpFragment<BaseProfileWriteView, BaseProfileWritePresenter, BaseProfileWriteComponent> implements
        BaseProfileWriteView, WheelPickerFactory.OnWheelClickListener, AppDialogHelper.DialogPhotoSelectCallback {

    /**
     * Package-private so the view binder in this package can assign them; all are null after
     * unbind.
     */
    @Bind(R.id.title_bar)
    View title_bar;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.rv_photos)
    RecyclerView rv_photos;
    @Bind(R.id.ll_add_avatar)
    View ll_add_avatar;
    @Bind(R.id.civ)
    ImageView civ;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_left)
    ImageView tvLeft;
    @Bind(R.id.ll_photos)
    LinearLayout ll_photos;
    @Bind(R.id.sv)
    NestedScrollView sv;


    /**
     * Checked in onActivityResult, where an OK result stores the returned data URI in
     * mCameraImageUri.
     */
    protected static final int REQUEST_CAMERA_PHOTO = 2000;
    /**
     * Row 0 holds the nickname, taken from the first row's et_value in onResult, and row 2 holds
     * the location set in onLocationSuccess.
     */
    List<ProfileItem> mProfileItems;
    PhotoAdapter mPhotoAdapter;
    /**
     * Stays null until onGetLoginUserSuccess runs.
     */
    protected LoginResponse mLoginResponse;
    /**
     * Null until setAvatar runs; it is always the first entry of the upload list.
     */
    UploadPhoto mAvatarPhoto;
    ProfileItemAdapter mProfileItemAdapter;
    protected Uri mCameraImageUri;

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_baseprofile_write;
    }

    @Override
    public BaseProfileWritePresenter createPresenter() {
        return getComponent().presenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unregistered in onDestroyView; a view recreated on the same instance registers again in
        // onViewCreated.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus rejects registering the same subscriber twice, so the check lets the first view
        // creation pass after onCreate has already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initToolbar();
        initAvatar();
        title_bar.setBackgroundColor(ActivityCompat.getColor(getActivity(), R.color.color_1f1f1f));
        // Nested scrolling is off so the list moves with the enclosing NestedScrollView rather
        // than scrolling on its own.
        rv.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        initProfileRecycler();
        initPhotoRecycler();
        // These requests come after initProfileRecycler because onLocationSuccess writes into
        // mProfileItems.
        getLoginUser();
        getLocation();
        LogUtil.e("BaseProfileWriteFragment", "onViewCreated");
        // After 200 ms the scroll view is reset to the top; the null check covers a view that
        // unbind has already cleared by then.
        sv.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(sv != null)
                    sv.scrollTo(0,0);
            }
        },200);
    }

    private void getLocation() {
        Command.doGetLocation((ExecutePresenter) presenter);
    }

    /**
     * Gate for the next button; false means nothing is uploaded.
     */
    protected abstract boolean validate();

    protected abstract void initPhotoRecycler();

    /**
     * Called only from onUploadFileReturn once every file reports uploaded.
     */
    public abstract void commitDataToServer();

    protected abstract void doFlow();

    /**
     * Called once per view creation, and the returned list is shared by the field and the adapter.
     */
    public abstract ArrayList<ProfileItem> getProfileItems();



    public void initToolbar() {
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
        tvRight.setVisibility(View.GONE);
        tvTitle.setText("完善资料");
    }

    private void initProfileRecycler() {
        mProfileItems = getProfileItems();
        // The adapter holds the same list, so setValue on an item shows after the next rebind.
        mProfileItemAdapter = new ProfileItemAdapter(mProfileItems);
        rv.setAdapter(mProfileItemAdapter);
    }

    private void initAvatar() {
        // The placeholder stays visible until setAvatar swaps it for the image view.
        ll_add_avatar.setVisibility(View.VISIBLE);
        civ.setVisibility(View.GONE);
    }


    @OnClick({R.id.tv_next, R.id.ll_add_avatar, R.id.civ})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                if (validate()) {
                    uploadFile(buildUploadRequest());
                }
                break;
            case R.id.ll_add_avatar:
            case R.id.civ:
                AppDialogHelper.showAvatarSelectDialog(getActivity(),this);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK, and any request code other than the camera one, is ignored;
        // the URI is only stored here, not displayed.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_CAMERA_PHOTO:
                    if (data != null && data.getData() != null) {
                        mCameraImageUri = data.getData();
                    }
                    break;
                default:
                    break;
            }
        }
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
        // Hiding the loading dialog here means every upload error path also ends the spinner that
        // uploadFile started.
        hideOpLoadingIndicator();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoPreviewEvent(PhotoPreviewEvent event) {
        List<UploadPhoto> photos = mPhotoAdapter.getData();
        int position = event.getPosition();
        // The event's position is one ahead of the adapter's data list, so position 3 previews
        // photos index 2.
        position = position - 1;
        GalleryHelper.preview(getActivity(), photos, position, true);

    }

    public int getMaxPhotoCount() {
        // Nine minus the item count minus one; with 4 items the album may add 9 − 4 − 1 = 4 more.
        return 9 - mPhotoAdapter.getItemCount() - 1;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddPhotoEvent(AddPhotoEvent event) {
        // An anonymous callback is used here so camera and album results feed mPhotoAdapter rather
        // than the avatar handlers this class implements.
        AppDialogHelper.showPhotoSelectDialog(getActivity(), false, new AppDialogHelper.DialogPhotoSelectCallback() {
            @Override
            public void onDialogCameraClick() {
                GalleryHelper.openCamera(false, mPhotoAdapter);

            }

            @Override
            public void onDialogAlbumClick() {
                GalleryHelper.multiOpenGallery(getMaxPhotoCount(), mPhotoAdapter);
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    public List<UploadFile> getAllTobeUploadFile() {
        List<UploadFile> list = new ArrayList<>();
        // The avatar entry is added first in every case, followed by each adapter photo in adapter
        // order.
        list.add(mAvatarPhoto);
        if(mPhotoAdapter != null) {
            List<UploadPhoto> statefulPhotoList = mPhotoAdapter.getData();
            for (UploadPhoto item : statefulPhotoList) {
                list.add(item);
            }
        }

        return list;
    }

    private UploadFileRequest buildUploadRequest() {
        UploadFileRequest request = new UploadFileRequest();
        request.setUploadFileList(getAllTobeUploadFile());
        return request;
    }

    @Override
    public void onResult(View v, IWheelVo[] result, int[] indexs, String[] unit) {
        // The picker view carries the index of the profile row it edits under the profile_sequence
        // tag.
        Integer sequence = (Integer) v.getTag(R.id.profile_sequence);
        StringBuilder sb = new StringBuilder();
        // Non-null labels are joined with a dash and the trailing dash is removed, so "170" and
        // "175" become "170-175- " and then "170-175".
        for (int i = 0; i < result.length; i++) {
            IWheelVo item = result[i];
            if(item != null) {
                sb.append(result[i].getLabel());
                sb.append("-");
            }
        }
        if(sb.length() > 1) {
            sb.deleteCharAt(sb.length() - 1);
        }


        // A unit is appended only when the first unit is "cm", so "170" becomes "170cm"; any other
        // unit is dropped.
        if (unit != null && unit[0] != null && unit[0].equals("cm")) {
            mProfileItems.get(sequence).setValue(sb.toString() + unit[0]);
        } else {
            mProfileItems.get(sequence).setValue(sb.toString());
        }
        // keep the nickname typed in the first row before the list is redrawn
        EditText et = (EditText) rv.getChildAt(0).findViewById(R.id.et_value);
        String nickname = et.getText().toString();
        mProfileItems.get(0).setValue(nickname);

        // This rebinds every row from mProfileItems, which is why row 0 was refreshed from its
        // EditText first.
        mProfileItemAdapter.notifyDataSetChanged();

    }

    @Override
    public void uploadFile(UploadFileRequest request) {
        // The loading dialog is hidden by showError on failure or by onCommitDataToServerSuccess
        // on success.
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
        // The list is rebuilt from the current avatar and adapter data; if any file is not
        // uploaded, the error toast also hides the loading dialog.
        boolean isAllUploaded = UploadChecker.isAllUploaded(getAllTobeUploadFile());
        if (isAllUploaded) {
            commitDataToServer();
        } else
            showError("上传失败，请检查网络");
    }

    private void getLoginUser() {
        // An empty request is sent, and its answer arrives through onGetLoginUserSuccess.
        presenter.execute(buildLoginRequest());
    }

    private LoginRequest buildLoginRequest() {
        LoginRequest request = new LoginRequest();
        return request;
    }

    @Override
    public void onCommitDataToServerSuccess(ProfileEditResponse response) {
        hideOpLoadingIndicator();
        doFlow();
    }

    @Override
    public void onGetLoginUserSuccess(LoginResponse response) {
        mLoginResponse = response;
    }


    @Override
    public void onDialogCameraClick() {
        // The camera is opened with request code 101; on success the first returned path becomes
        // the avatar, and failures are ignored.
        GalleryFinal.openCamera(101, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                setAvatar(resultList.get(0).getPhotoPath());
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {

            }
        });


    }

    @Override
    public void onDialogAlbumClick() {
        GalleryHelper.singleOpenGallery(new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                // Paths ending in ".gif" are rejected with a toast; the suffix check is
                // case-sensitive.
                if (resultList.get(0).getPhotoPath().endsWith(".gif")) {
                    ToastUtil.showToast(getActivity(), "图片格式不支持");
                } else {
                    setAvatar(resultList.get(0).getPhotoPath());
                }
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {

            }
        });
    }
    private void setAvatar(String photoPath) {
        // civ remains clickable, so tapping the shown avatar reopens the avatar dialog through
        // onViewClick.
        ll_add_avatar.setVisibility(View.GONE);
        civ.setVisibility(View.VISIBLE);
        // Replaces any earlier avatar, so only the latest pick is uploaded.
        mAvatarPhoto = new UploadPhoto(photoPath);
        WdImageLoader.display(getActivity(), civ, mAvatarPhoto.getPath(), 0, false);
    }

    @Override
    public void onLocationSuccess(LocationResponse response) {
        String province = response.getLocation().getProvince();
        String city = response.getLocation().getCity();
        String abode;
        // An equal province and city are shown once; "A" and "B" become "A-B".
        if(province.equals(city)) {
            abode = province;
        } else {
            abode = province + "-" + city;
        }
        // The row is updated without notifying the adapter, so the text appears on the next
        // rebind.
        mProfileItems.get(2).setValue(abode);



    }

}
